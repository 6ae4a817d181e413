/*
 * Configures a RecyclerView's layout manager and view flags in one call per list shape: vertical
 * lists on WrapContentLinearLayoutManager (plain, reversed, bottom-stacked or centring on smooth
 * scroll), horizontal lists, wrapping flexbox rows, and staggered or regular grids. Each setup
 * method attaches a new layout manager and turns clipToPadding off, so items scroll through the
 * padding instead of being cut at it; most also declare a fixed size. One more method measures the
 * attached rows and can cap the list's height at two and a half rows.
 */
package com.bradenex.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class RecyclerViewUtils {

    public static void setupVerticalRecyclerView(Context context, RecyclerView recyclerView) {
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so item
        // inserts and removals skip a full relayout. Lists that must grow with their content use
        // the UnFixSize or boolean overload.
        recyclerView.setHasFixedSize(true);
    }

    public static void setupFlexboxRecyclerView(Context context, RecyclerView recyclerView) {
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(context);
        // WRAP with ROW places items left to right and starts a new line when the next one no
        // longer fits.
        mLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mLayoutManager.setFlexDirection(FlexDirection.ROW);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    public static void setupVerticalRecyclerViewUnFixSize(Context context, RecyclerView recyclerView) {
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
    }

    public static void setupVerticalRecyclerViewWithStackFromEnd(Context context, RecyclerView recyclerView) {
        LinearLayoutManager  mLayoutManager = new WrapContentLinearLayoutManager(context);
        mLayoutManager.setStackFromEnd(true);
        mLayoutManager.setReverseLayout(true);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
    }

    public static void setupVerticalRecyclerView(Context context, RecyclerView recyclerView, boolean isFixedSize) {
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setHasFixedSize(isFixedSize);
    }

    /**
     * As setupVerticalRecyclerView(isScrollFromEnd, ...), but a smooth scroll to a position brings
     * that row to the middle of the list (the chat's jump to a pinned or searched message).
     */
    public static void setupVerticalRecyclerViewCenterLayout(boolean isScrollFromEnd, Context context, RecyclerView recyclerView) {
        // Anonymous subclass, so each smoothScrollToPosition on this list runs a scroller that
        // centres the target row.
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(view.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Ignores snapPreference and returns the shift that puts the row's centre
                        // on the list's centre: list 0..1000 and row 1200..1300 give 500 - 1250 =
                        // -750, moving the row up 750 px.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reversed, position 0 sits at the bottom and later positions stack upward.
        mLayoutManager.setReverseLayout(isScrollFromEnd);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
    }

    public static void setupVerticalRecyclerView(boolean isScrollFromEnd, Context context, RecyclerView recyclerView) {
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setReverseLayout(isScrollFromEnd);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
    }

    public static void setupHorizontalRecyclerView(Context context, RecyclerView recyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setHasFixedSize(true);
    }

    public static void setupHorizontalRecyclerView(Context context, RecyclerView recyclerView, boolean isReverseLayout) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, isReverseLayout);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setHasFixedSize(true);
    }

    public static void setupStaggeredVerticalRecyclerView(RecyclerView recyclerView, int columns) {
        // columns is the span count; each item keeps its own height, so rows do not line up across
        // columns.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setHasFixedSize(true);
    }

    public static void setupGridRecyclerView(Context context, RecyclerView recyclerView, int columns) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, columns);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setHasFixedSize(true);
    }

    public static void getTotalHeightofRecyclerView(RecyclerView recyclerView) {
        // An adapter must already be set, because its count bounds the loop.
        int size = recyclerView.getAdapter().getItemCount();
        int height = 0;
        int tolaMaxheightToSupport = 0;

        for (int i = 0; i < size; i++) {
            // getChildAt covers only attached views and returns null past the last one, so
            // unattached positions are skipped.
            View holder = recyclerView.getChildAt(i);
            if (null != holder) {
                // Measuring at the exact list width with unbounded height yields each row's
                // natural height at that width.
                holder.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(),  View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height += holder.getMeasuredHeight();

                // The cap adds the first two rows in full and half of the third, then stops
                // growing: rows of 100 px give a cap of 250.
                if (i < 2) {
                    tolaMaxheightToSupport += holder.getMeasuredHeight();
                } else if(i == 2) {
                    tolaMaxheightToSupport += holder.getMeasuredHeight() / 2;
                }

                // The total can only pass the cap from the third attached row on. With 100 px
                // rows, index 2 gives 300 against 250, so the list is set to 250 tall and the loop
                // ends. With fewer than three attached rows the height is left alone.
                if (height > tolaMaxheightToSupport) {
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    params.height = tolaMaxheightToSupport;
                    recyclerView.setLayoutParams(params);
                    break;
                }
            }
        }
    }

}
