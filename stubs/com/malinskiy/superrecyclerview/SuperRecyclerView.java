package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for com.malinskiy.superrecyclerview.SuperRecyclerView (the served artifact is built on
 * the old support library, not AndroidX), with the members this app calls: a RecyclerView inside a
 * SwipeRefreshLayout, pull-to-refresh, and "load more" that asks the OnMoreListener once when the
 * last visible row comes within itemsBeforeMore rows of the end, until setLoadingMore(false) or
 * hideMoreProgress() re-arms it.
 */
public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private OnMoreListener onMoreListener;
    private int itemsBeforeMore = 10;
    private boolean loadingMore;

    public SuperRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeToRefresh = new SwipeRefreshLayout(context);
        swipeToRefresh.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeToRefresh.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                checkMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setEnabled(listener != null);
        swipeToRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeToRefresh.setRefreshing(refreshing);
    }

    public void setOnMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
    }

    /** listener null turns "load more" off; max is how many rows before the end it fires. */
    public void setupMoreListener(OnMoreListener listener, int max) {
        onMoreListener = listener;
        itemsBeforeMore = max;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void hideMoreProgress() {
        loadingMore = false;
    }

    private void checkMore() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (onMoreListener == null || loadingMore || adapter == null || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int total = adapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (total - lastVisible <= itemsBeforeMore) {
            loadingMore = true;
            onMoreListener.onMoreAsked(total, itemsBeforeMore, lastVisible);
        }
    }
}
