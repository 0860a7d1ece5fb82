/*
 * Stand-in for Android-PickerView's OnTimeSelectListener, which is not served by any registry
 * here: the callback of the stand-in TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date chosen with the submit button.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the chosen date (fields the picker does not show keep the start date's values)
     * @param v    the picker's content view
     */
    void onTimeSelect(Date date, View v);
}
