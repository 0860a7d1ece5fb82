package com.rentario.guikejia.merchant.util;

import android.util.Log;

/**
 * Logcat wrapper that can be switched off in one place. A null message is logged as "null".
 */
public class LogUtil {

    /** 是否输出日志 */
    public static boolean isDebug = true;

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
