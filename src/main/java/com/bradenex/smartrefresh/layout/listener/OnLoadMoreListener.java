package com.bradenex.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.bradenex.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载更多监听器. Also a listener of the underlying refresh layout, which hands itself over.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
