/*
 * Interface through which app code and listeners drive the refresh layout. The enable and finish
 * methods return this interface so calls chain, while the header and listener setters take and
 * return the library's own types, which SmartRefreshLayout gets from its superclass.
 */
package com.bradenex.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it (implemented by SmartRefreshLayout).
 */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    boolean autoRefresh();

    boolean autoLoadMore();

    com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header);

    com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener);

    com.scwang.smart.refresh.layout.api.RefreshLayout setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener);
}
