package com.bradenex.utils.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its listener for the next page once the last visible item comes within visibleThreshold
 * items of the end. One request at a time: setLoaded() ends the current one; setLoaded(true)
 * says every page is in, and no more are asked for until setLoaded(false).
 */
public class RecyclerViewLoadMoreScroll extends RecyclerView.OnScrollListener {

    public interface OnScrollEvent {
        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        default void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private final LinearLayoutManager layoutManager;
    private int visibleThreshold = 5;
    private boolean isLoading;
    private boolean loaded;
    private boolean vertical = true;
    private OnLoadMoreListener onLoadMoreListener;
    private OnScrollEvent onScrollEvent;

    public RecyclerViewLoadMoreScroll(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnScrollEvent(OnScrollEvent onScrollEvent) {
        this.onScrollEvent = onScrollEvent;
    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /** The page asked for has arrived (or failed): the next one may be asked for. */
    public void setLoaded() {
        isLoading = false;
    }

    /** As setLoaded(); loaded true: every page is in. */
    public void setLoaded(boolean loaded) {
        isLoading = false;
        this.loaded = loaded;
    }

    public boolean getLoaded() {
        return loaded;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (onScrollEvent != null) onScrollEvent.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onScrollEvent != null) onScrollEvent.onScrolled(recyclerView, dx, dy);
        if ((vertical ? dy : dx) <= 0 || isLoading || loaded || layoutManager == null) return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (lastVisibleItem + visibleThreshold >= totalItemCount) {
            isLoading = true;
            if (onLoadMoreListener != null) onLoadMoreListener.onLoadMore();
        }
    }
}
