/*
 * Shows a short toast with the App instance as context. When called off the main thread it posts
 * the toast to the main looper, because Toast needs a looper thread.
 */
package com.rentario.guikejia.merchant.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.rentario.guikejia.merchant.app.App;

/**
 * Short toasts on the application context, from any thread. Empty text shows nothing.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(String msg) {
        // Without an App instance there is no context, so the call is skipped.
        if (TextUtils.isEmpty(msg) || App.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
