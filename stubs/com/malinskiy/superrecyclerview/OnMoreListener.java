package com.malinskiy.superrecyclerview;

/**
 * Stand-in for SuperRecyclerView's OnMoreListener (com.malinskiy:superrecyclerview; the served
 * artifact is built on the old support library, not AndroidX): told when the list is scrolled
 * near its end.
 */
public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
