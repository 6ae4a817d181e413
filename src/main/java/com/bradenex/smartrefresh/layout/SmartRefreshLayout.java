/*
 * Thin subclass of scwang's SmartRefreshLayout that also implements the app's RefreshLayout. Each
 * override only calls the library method and returns this typed as the subclass, so chained calls
 * keep the app type and match the interface's return types. The interface's autoRefresh,
 * autoLoadMore, header and listener methods are met by the inherited library methods.
 */
package com.bradenex.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.bradenex.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh / load-more layout of the app screens: scwang's SmartRefreshLayout, seen by
 * the app's listeners as its RefreshLayout.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Constructor used when the layout is inflated from XML with attributes.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        super.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        super.setEnableAutoLoadMore(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        super.setEnableNestedScroll(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    /**
     * success is passed on to the library; this module's header stops its spinner the same way for
     * either value.
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        super.finishRefresh(success);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        super.finishLoadMore();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        super.finishLoadMore(success);
        return this;
    }
}
