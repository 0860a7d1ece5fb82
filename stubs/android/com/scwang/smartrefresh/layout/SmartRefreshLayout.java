/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
 * is not served by any registry here: it hands everything on to the served 2.x layout
 * (com.scwang.smart.refresh.layout.SmartRefreshLayout) under the 1.x name the app and its layouts
 * use.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh / load-more container with one content child. The 1.x listeners extend the
 * 2.x ones, so the inherited setters take them as they are.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    static {
        // 1.x gives a layout without a footer a default one (so load-more works); the 2.x kernel
        // has none unless a creator is set.
        setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smartrefresh.layout.footer.ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /** Used when the layout is inflated from XML. */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
