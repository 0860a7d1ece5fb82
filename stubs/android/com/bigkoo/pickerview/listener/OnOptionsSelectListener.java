/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener, which is not served by any registry
 * here: the callback of the stand-in OptionsPickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the option chosen with the submit button.
 */
public interface OnOptionsSelectListener {

    /**
     * @param options1 index of the chosen item in the list given to setPicker
     * @param options2 always 0 (one wheel only)
     * @param options3 always 0 (one wheel only)
     * @param v        the picker's content view
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
