/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter, which is not served by any registry
 * here: the served 2.x footer (com.scwang.smart.refresh.footer.ClassicsFooter) under the 1.x name.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

/**
 * Classic pull-up "load more" footer.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
