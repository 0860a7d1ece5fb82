/*
 * Stand-in for Android-PickerView's TimePickerBuilder, which is not served by any registry here:
 * configures the stand-in TimePickerView. Sizes and label placement that only style the original
 * wheels are ignored.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Chained settings for a date / time picker; build() returns the picker.
 */
public class TimePickerBuilder {

    private final TimePickerView picker;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        picker = new TimePickerView(context, listener);
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        picker.setType(type);
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        picker.setCancelText(text);
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        picker.setSubmitText(text);
        return this;
    }

    /** Submit / cancel text size in sp. */
    public TimePickerBuilder setSubCalSize(int size) {
        picker.setButtonTextSize(size);
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        picker.setTitleSize(size);
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        picker.setTitleText(text);
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        picker.setOutSideCancelable(cancelable);
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        picker.setCyclic(cyclic);
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        picker.setTitleColor(color);
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        picker.setSubmitColor(color);
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        picker.setCancelColor(color);
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        picker.setTitleBgColor(color);
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        picker.setBgColor(color);
        return this;
    }

    /** The date the wheels start at. */
    public TimePickerBuilder setDate(Calendar date) {
        picker.setDate(date);
        return this;
    }

    /** The earliest and latest date that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        picker.setRangDate(startDate, endDate);
        return this;
    }

    /** Units for year, month, day, hour, minute, second. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        picker.setLabel(year, month, day, hours, mins, seconds);
        return this;
    }

    /** Ignored: every value carries its label here. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** Ignored: the picker is always a dialog here. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        return picker;
    }
}
