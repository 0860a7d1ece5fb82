/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder, which is not served by any registry
 * here: configures the stand-in OptionsPickerView (one wheel; the second and third option of
 * each setting are for wheels it does not have).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Chained settings for an option picker; build() returns the picker.
 */
public class OptionsPickerBuilder {

    private final OptionsPickerView picker;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        picker = new OptionsPickerView(context, listener);
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        picker.setOptionsSelectChangeListener(listener);
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        picker.setSubmitText(text);
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        picker.setCancelText(text);
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        picker.setTitleText(text);
        return this;
    }

    /** Submit / cancel text size in sp. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        picker.setButtonTextSize(size);
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        picker.setTitleSize(size);
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        picker.setLabel(label1);
        return this;
    }

    /** Ignored: every item carries its label here. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        picker.setCyclic(cyclic1);
        return this;
    }

    /** Indexes highlighted when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        picker.setSelectOptions(option1);
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        picker.setTitleColor(color);
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        picker.setSubmitColor(color);
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        picker.setCancelColor(color);
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        picker.setTitleBgColor(color);
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        picker.setBgColor(color);
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        picker.setOutSideCancelable(cancelable);
        return this;
    }

    /** Ignored: the picker is always a dialog here. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        return this;
    }

    /** Ignored: with one wheel there are no dependent wheels to reset. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    public OptionsPickerView build() {
        return picker;
    }
}
