package com.bradenex.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.bradenex.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新监听
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    /**
     * 刷新开始
     *
     * @param refreshLayout RefreshLayout
     */
    void onRefresh(RefreshLayout refreshLayout);

    /** The underlying refresh layout hands itself over; it is a SmartRefreshLayout. */
    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
