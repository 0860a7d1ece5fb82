/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener, which is not served by any registry
 * here: a 1.x listener (taking the 1.x RefreshLayout) that is also a served 2.x listener, so the
 * 2.x layout calls it directly.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls up to load more.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);

    /** The 2.x call; the layout is a 1.x SmartRefreshLayout, so it is handed on as one. */
    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
