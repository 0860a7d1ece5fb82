package com.rentario.guikejia.merchant.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Transparent status bar with the content drawn under it; screens pad their title with a
     * status-bar-high spacer (see ViewUtils.setLinearViewBarHeight).
     */
    public static void titleNobackground(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark true: dark icons and text on the status bar (for light titles); false: light ones.
     */
    public static void changeStatusBarTextColor(Window window, boolean dark) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Dark status bar icons for activity. type names the way to do it (1 MIUI, 2 Flyme, 3 the
     * Android 6.0+ system flag); those vendor ways are gone from current systems, so every type
     * uses the system flag.
     */
    public static void StatusBarDarkMode(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        changeStatusBarTextColor(activity.getWindow(), true);
    }
}
