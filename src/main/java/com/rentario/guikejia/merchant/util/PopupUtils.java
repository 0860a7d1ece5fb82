/*
 * Shows a popup over an activity using one PopupWindow held in a static field that all three
 * methods share, so these methods manage one popup at a time. The popup is built only when the
 * field is null, and while it is showing a later call dismisses it instead of opening another, so
 * the methods act as a toggle. The dismiss listener installed at creation restores the window's
 * alpha to 1 and nulls the field, which is what lets the next call create a fresh popup. The
 * variants differ in placement (gravity or drop-down under an anchor), in whether they dim the
 * window, and in whether outside touches are enabled.
 */
package com.rentario.guikejia.merchant.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupUtils {

    /**
     * Shared by every method here; it is set only on creation and cleared only by the dismiss
     * listener.
     */
    static private PopupWindow popupWindow;

    /**
     * 创建popup
     */

    public static PopupWindow createPopup1(View contentView, View view, int width, int height, int xoff, int yoff, int gravity, Window window, int animationStyle) {
        // Delegates with a null dismiss listener, so on close only the alpha reset and the field
        // clearing run.
        return createPopup1(contentView,view,width,height,xoff,yoff,gravity,window,animationStyle,null);
    }
    public static PopupWindow createPopup1(View contentView, View view, int width, int height, int xoff, int yoff, int gravity, Window window, int animationStyle, final PopupWindow.OnDismissListener onDismissListener) {
        // The arguments before view take effect only here, so if a popup already exists, a
        // different contentView, size or animation passed now is ignored.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setFocusable(true);
            // The listener captures onDismissListener and window from the call that created the
            // popup, so callbacks passed on later calls are never attached.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The caller's callback runs first, then the alpha reset, then the shared
                    // field is cleared.
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        // This variant never lowers the alpha itself, so the reset only undoes
                        // dimming the caller may have applied.
                        params.alpha = 1f;
                        window.setAttributes(params);
                    }
                    popupWindow.dismiss();
                    // Nulling the field is what allows the next create call to build a new popup
                    // from its own arguments.
                    popupWindow = null;
                }
            });
        }
        if (popupWindow.isShowing()) {
            // Dismissing fires the listener, which sets the field to null, so the instance is kept
            // in a local to have a non-null popup to return.
            PopupWindow shown = popupWindow;
            shown.dismiss();
            return shown;
        } else {

            // Positioned within the window by gravity plus the offsets; view serves as the parent
            // that supplies the window.
            popupWindow.showAtLocation(view,gravity,xoff,yoff);
            popupWindow.update();
        }

        return popupWindow;
    }

    /**
     * 创建popup
     */
    public static PopupWindow createPopup(View contentView, View view, int width, int height, int xoff, int yoff, Window window, int animationStyle) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.alpha = 1f;
                        window.setAttributes(params);
                    }
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
        }
        if (popupWindow.isShowing()) {
            PopupWindow shown = popupWindow;
            shown.dismiss();
            return shown;
        } else {
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Alpha 0.6 makes the activity window partly transparent while the popup is up;
                // the dismiss listener sets it back to 1.
                params.alpha = 0.6f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
            // Anchored below view and shifted by xoff and yoff, rather than placed by gravity as
            // in the other two methods.
            popupWindow.showAsDropDown(view, xoff, yoff);
            popupWindow.update();
        }

        return popupWindow;
    }

    public static PopupWindow createPopup2(View contentView, View view, int width, int height, int xoff, int yoff, int gravity, Window window, int animationStyle) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // Only this variant turns outside touches off; otherwise it matches createPopup1,
            // except that it dims the window before showing.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.alpha = 1f;
                        window.setAttributes(params);
                    }
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
        }
        if (popupWindow.isShowing()) {
            PopupWindow shown = popupWindow;
            shown.dismiss();
            return shown;
        } else {
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 0.6f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }

            popupWindow.showAtLocation(view, gravity, xoff, yoff);
            popupWindow.update();
        }

        return popupWindow;
    }

}
