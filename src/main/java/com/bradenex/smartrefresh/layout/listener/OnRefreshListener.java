package com.bradenex.smartrefresh.layout.listener;

import com.bradenex.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新监听
 */
public interface OnRefreshListener {
    /**
     * 刷新开始
     *
     * @param refreshLayout RefreshLayout
     */
    void onRefresh(RefreshLayout refreshLayout);
}
