package com.bradenex.smartrefresh.layout.api;

/** A header that SmartRefreshLayout shows while pulling down and refreshing. */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
