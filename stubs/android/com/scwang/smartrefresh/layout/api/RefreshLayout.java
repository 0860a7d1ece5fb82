/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, which is not served by any
 * registry here: the 1.x name for the served 2.x interface
 * (com.scwang.smart.refresh.layout.api.RefreshLayout), whose members (finishRefresh,
 * finishLoadMore, setEnableRefresh, ...) the app calls.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as handed to the 1.x listeners.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
