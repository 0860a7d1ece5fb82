/*
 * Stand-in for Android-PickerView's OptionsPickerView, which is not served by any registry here:
 * a one-wheel option picker made of Android's NumberPicker in an AlertDialog, handing the chosen
 * index to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items given to setPicker (by their toString) on one wheel.
 */
public class OptionsPickerView extends PickerDialog {

    private final OnOptionsSelectListener listener;
    private OnOptionsSelectChangeListener changeListener;
    private List<?> options = new ArrayList<>();
    private int selected;
    private String label = "";
    private boolean cyclic;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The items of the wheel. */
    public void setPicker(List<?> options) {
        this.options = options == null ? new ArrayList<>() : options;
    }

    /** Index highlighted when the picker opens. */
    public void setSelectOptions(int option) {
        this.selected = option;
    }

    /** Text shown after each item. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /** Whether the wheel wraps around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    protected View createContent() {
        if (options.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("暂无数据");
            empty.setGravity(Gravity.CENTER);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            empty.setPadding(padding, padding, padding, padding);
            return empty;
        }
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(options.get(i)) + label;
        }
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDisplayedValues(names);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(newVal, 0, 0);
                }
            }
        });
        return wheel;
    }

    @Override
    protected void onSubmit(View content) {
        // With no items there is nothing to choose.
        if (!(content instanceof NumberPicker)) {
            return;
        }
        selected = ((NumberPicker) content).getValue();
        if (listener != null) {
            listener.onOptionsSelect(selected, 0, 0, content);
        }
    }
}
