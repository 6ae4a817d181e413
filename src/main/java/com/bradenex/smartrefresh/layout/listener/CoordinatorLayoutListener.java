/*
 * Callback receiving whether refresh and load-more are currently enabled.
 */
package com.bradenex.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
