/*
 * ScrollView that passes its vertical scroll offset to an optional TranslucentListener on every
 * scroll change. Without a listener it behaves like a plain ScrollView.
 */
package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomeScrollView extends ScrollView {

    public CustomeScrollView(Context context) {
        super(context);
    }

    public CustomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomeScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private TranslucentListener mTranslucentListener;

    public void setTranslucentListener(TranslucentListener listener) {
        this.mTranslucentListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mTranslucentListener != null) {
            // The offset is read after super.onScrollChanged, so it is the new position and equals
            // t. It is widened to double for the listener.
            int scrollY = this.getScrollY();
            mTranslucentListener.onTranslucent(scrollY);
        }
    }

    /**
     * onTranslucent receives the vertical offset in pixels. The parameter name does not change
     * what is passed.
     */
    public interface TranslucentListener {
        void onTranslucent(double faultY);
    }
}
