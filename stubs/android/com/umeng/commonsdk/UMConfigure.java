/*
 * Stand-in for the Umeng analytics SDK's UMConfigure. The served SDK (com.umeng.umsdk:common)
 * cannot load under Robolectric here: its old bytecode has no stack map frames, so the class
 * fails verification once instrumented. Analytics is an outside service: this logs the set-up
 * the app makes and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + appKey + " channel " + channel);
    }

    public static void setProcessEvent(boolean enable) {
        Log.d("UMConfigure", "process events " + enable);
    }
}
