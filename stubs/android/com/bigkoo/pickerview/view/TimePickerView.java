/*
 * Stand-in for Android-PickerView's TimePickerView, which is not served by any registry here: a
 * date / time picker made of Android's NumberPicker wheels in an AlertDialog, handing the chosen
 * date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * One wheel per shown field (year, month, day, hour, minute, second). The chosen date is kept
 * within the range and is where the next show starts.
 */
public class TimePickerView extends PickerDialog {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private boolean cyclic;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public void setType(boolean[] type) {
        this.type = type;
    }

    /** The date the wheels start at. */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    /** The earliest and latest date that can be chosen; either may be null. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** Unit shown after each value, in field order. */
    public void setLabel(String... labels) {
        for (int i = 0; i < this.labels.length && i < labels.length; i++) {
            this.labels[i] = labels[i] == null ? "" : labels[i];
        }
    }

    /** Whether the wheels wrap around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    @Override
    protected View createContent() {
        Calendar start = clamp(date);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            int value = start.get(FIELDS[i]);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    wheel.setMinValue(startDate != null ? startDate.get(Calendar.YEAR) : 1900);
                    wheel.setMaxValue(endDate != null ? endDate.get(Calendar.YEAR) : 2100);
                    break;
                case Calendar.MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    value++;
                    break;
                case Calendar.DAY_OF_MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(start.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case Calendar.HOUR_OF_DAY:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(23);
                    break;
                default:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(59);
                    break;
            }
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(cyclic);
            final String label = labels[i];
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int v) {
                    return v + label;
                }
            });
            if (FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateDayRange();
                    }
                });
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    /** Keeps the day wheel within the length of the shown month. */
    private void updateDayRange() {
        if (wheels[2] != null) {
            wheels[2].setMaxValue(read().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** The date the wheels show, with the hidden fields taken from the start date. */
    private Calendar read() {
        Calendar c = (Calendar) date.clone();
        int day = wheels[2] != null ? wheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            c.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], wheels[i].getValue());
            }
        }
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (endDate != null && c.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return (Calendar) c.clone();
    }

    @Override
    protected void onSubmit(View content) {
        date = clamp(read());
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), content);
        }
    }
}
