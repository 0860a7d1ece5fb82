/*
 * Stand-in for Android-PickerView's OnOptionsSelectChangeListener, which is not served by any
 * registry here: told of each wheel move in the stand-in OptionsPickerView.
 */
package com.bigkoo.pickerview.listener;

/**
 * Called whenever the highlighted option changes, before submit.
 */
public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
