/*
 * Detects the soft keyboard by comparing the decor view's visible window height on each global
 * layout pass with the last recorded height. The first pass only records a baseline. After that, a
 * shrink larger than MIN_KEYBOARD_HEIGHT counts as show and a growth larger than it counts as
 * hide, each reported with the pixel difference. The layout listener is kept in a field so destroy
 * can remove the same instance.
 */
package com.rentario.guikejia.merchant.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, by watching how much of the activity's window
 * stays visible. Call destroy when the activity goes away.
 */
public class SoftKeyBoardListener {

    /** Height changes smaller than this (px) are bars, not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private View rootView;
    /**
     * Last height that counted; 0 means no baseline yet. It changes only after a reported show or
     * hide, so smaller shifts are always measured against the old baseline.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: baseline 1800, the keyboard opens and the visible height becomes 1100, so
            // 1800 − 1100 = 700 > 200 gives keyBoardShow(700) and the baseline becomes 1100;
            // growing back to 1800 then gives keyBoardHide(700).
            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Stops watching; no callbacks after this.
     */
    public void destroy() {
        // rootView is nulled after removal, so a second destroy skips the removal and only clears
        // the listener.
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView = null;
        }
        listener = null;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
