/*
 * Static set-ups for RecyclerViews. Most forward to RecyclerViewUtils, a few apply one more
 * setting after that call, and two build their layout manager here with clip-to-padding turned
 * off. setupVerticalRecyclerViewMaxItem caps the list's measured height by overriding how its
 * layout manager measures.
 */
package com.bradenex.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView set-ups. The ones RecyclerViewUtils already has are passed on to it.
 */
public class RecyclerUtils {

    public static void setupVerticalRecyclerView(Context context, RecyclerView recyclerView) {
        RecyclerViewUtils.setupVerticalRecyclerView(context, recyclerView);
    }

    public static void setupVerticalRecyclerView(Context context, RecyclerView recyclerView, boolean isFixedSize) {
        RecyclerViewUtils.setupVerticalRecyclerView(context, recyclerView, isFixedSize);
    }

    /**
     * isScrollFromEnd reverses the layout, so the newest item sits at the bottom.
     */
    public static void setupVerticalRecyclerView(boolean isScrollFromEnd, Context context, RecyclerView recyclerView, boolean isFixedSize) {
        RecyclerViewUtils.setupVerticalRecyclerView(isScrollFromEnd, context, recyclerView);
        // Set after the delegate call, so it overrides any fixed-size setting made there.
        recyclerView.setHasFixedSize(isFixedSize);
    }

    public static void setupVerticalRecyclerViewNonFixSize(Context context, RecyclerView recyclerView) {
        RecyclerViewUtils.setupVerticalRecyclerViewUnFixSize(context, recyclerView);
    }

    public static void setupVerticalRecyclerViewWithStackFromEnd(Context context, RecyclerView recyclerView) {
        RecyclerViewUtils.setupVerticalRecyclerViewWithStackFromEnd(context, recyclerView);
    }

    /**
     * For the order list inside the create-order screen's scrolling page: its height follows its
     * content and the page does the scrolling.
     */
    public static void setupVerticalRecyclerViewOrder(Context context, RecyclerView recyclerView) {
        RecyclerViewUtils.setupVerticalRecyclerViewUnFixSize(context, recyclerView);
        // Turned off, so the list does not take part in nested scrolling with the page around it.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The list grows with its content up to maxItem rows (measured on the first row), then
     * scrolls.
     */
    public static void setupVerticalRecyclerViewMaxItem(Context context, RecyclerView recyclerView, int maxItem) {
        // Built on WrapContentLinearLayoutManager, so layout passes that throw
        // IndexOutOfBoundsException are skipped here too.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
                // The cap is based on the first attached child only; with rows of different
                // heights it follows that one row.
                View first = getChildCount() > 0 ? getChildAt(0) : null;
                // With maxItem items or fewer, the list wraps all of them and no cap applies.
                if (first != null && getItemCount() > maxItem) {
                    int rowHeight = getDecoratedMeasuredHeight(first);
                    // Decorated height includes the decoration offsets; e.g. rows of 120 px and
                    // maxItem 3 give 360 px, so content 600 px tall is cut to 360 px and the rest
                    // scrolls.
                    int maxHeight = rowHeight * maxItem;
                    if (childrenBounds.height() > maxHeight) {
                        // The bounds are shrunk before super, so the measured height is taken from
                        // the capped rectangle.
                        childrenBounds.bottom = childrenBounds.top + maxHeight;
                    }
                }
                super.setMeasuredDimension(childrenBounds, widthSpec, heightSpec);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Children may draw into the padding while they scroll.
        recyclerView.setClipToPadding(false);
    }

    public static void setupHorizontalRecyclerView(Context context, RecyclerView recyclerView) {
        RecyclerViewUtils.setupHorizontalRecyclerView(context, recyclerView);
    }

    public static void setupHorizontalRecyclerView(Context context, RecyclerView recyclerView, boolean isReverseLayout) {
        RecyclerViewUtils.setupHorizontalRecyclerView(context, recyclerView, isReverseLayout);
    }

    /**
     * Items fill two rows and scroll horizontally.
     */
    public static void setupHorizontalRecyclerViewWith2Columns(Context context, RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        // Fixed size: the list's own size is taken not to change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
    }

    public static void setupGridRecyclerView(Context context, RecyclerView recyclerView, int columns) {
        RecyclerViewUtils.setupGridRecyclerView(context, recyclerView, columns);
    }
}
