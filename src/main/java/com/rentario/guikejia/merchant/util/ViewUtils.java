package com.rentario.guikejia.merchant.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Makes view (the spacer at the top of a title bar) exactly as high as the status bar.
     */
    public static void setLinearViewBarHeight(Context context, View view) {
        if (view == null) {
            return;
        }
        int height = StatusBarUtil.getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
