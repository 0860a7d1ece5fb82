/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader, which is not served by any registry
 * here: the served 2.x header (com.scwang.smart.refresh.header.ClassicsHeader) under the 1.x name.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

/**
 * Classic pull-down header (arrow, text, last update time).
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    /** Shows or hides the last update time; returns this header for chaining. */
    @Override
    public ClassicsHeader setEnableLastTime(boolean enable) {
        super.setEnableLastTime(enable);
        return this;
    }
}
