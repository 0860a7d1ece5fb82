/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, which is not served by any
 * registry here: both 1.x listeners in one, and a served 2.x OnRefreshLoadMoreListener too, so
 * the 2.x layout's setOnRefreshLoadMoreListener takes it.
 */
package com.scwang.smartrefresh.layout.listener;

/**
 * Refresh and load-more callbacks together.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
