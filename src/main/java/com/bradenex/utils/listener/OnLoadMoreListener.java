package com.bradenex.utils.listener;

/**
 * Called when a list scrolled near its end and the next page should be loaded.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
