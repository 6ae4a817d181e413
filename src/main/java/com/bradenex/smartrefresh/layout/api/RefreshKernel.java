package com.bradenex.smartrefresh.layout.api;

/** What the refresh layout hands its parts (SmartRefreshLayout's kernel). */
public interface RefreshKernel extends com.scwang.smart.refresh.layout.api.RefreshKernel {
}
