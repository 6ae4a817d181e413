/*
 * Turns RecyclerView scroll callbacks into page events for a list that has a SnapHelper installed
 * as its fling listener. onScrolled finds the current snap view and calls onPageSelected when its
 * adapter position changes. It also calls onPageScrolled with a page position, a fraction of the
 * page size and a pixel offset. Subclasses override those two empty hooks.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

class SnapPageScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Taken lazily from the RecyclerView's fling listener on the first scroll.
     */
    protected SnapHelper snapHelper;
    /**
     * Stays -1 until a snap view is first found; onScrollStateChanged ignores idle events until
     * then.
     */
    public int currentPosition = -1;

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof SnapHelper) {
                snapHelper = (SnapHelper) onFlingListener;
            }
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = null;
        int position = -1;
        if (layoutManager != null) {
            snapView = snapHelper.findSnapView(layoutManager);
        }
        if (snapView != null) {
            position = layoutManager.getPosition(snapView);
        }
        // Nothing is reported without a layout manager or a snap view.
        if (position == -1) {
            return;
        }

        if (currentPosition != position) {
            currentPosition = position;
            onPageSelected(currentPosition);
        }

        // The helper returns the remaining x and y distance to the snap point; only the axis the
        // layout manager scrolls on is used.
        int[] snapArray = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        int targetSnapOffsetPx = 0;
        int deltaSnap = 0;
        float ratio = 0;
        if (snapArray != null) {
            float width = 0f;
            if (layoutManager.canScrollHorizontally()) {
                deltaSnap = snapArray[0];
                width = snapView.getWidth();
            } else {
                deltaSnap = snapArray[1];
                width = snapView.getHeight();
            }
            // Example: a 1000 px wide page with a snap distance of -250 gives a ratio of -0.25.
            ratio = deltaSnap / width;
        }

        // Zero or negative ratio: progress is reported for the snap page itself, so the example
        // above gives onPageScrolled(position, 0.25, 250).
        if (ratio <= 0) {
            targetSnapOffsetPx = Math.abs(deltaSnap);
            onPageScrolled(position, Math.abs(ratio), targetSnapOffsetPx);
        } else {
            // Past the snap point: report progress relative to the previous page
            int prevDeltaSnap = 0;
            float prevRatio = 0;
            float width = 0f;
            // The fraction is computed against the previous page but uses the snap view's size.
            // Example: snap page 5 with a previous-page distance of -700 and width 1000 gives
            // onPageScrolled(4, 0.7, 700); if page 4 is not laid out, the zeroed array gives (4,
            // 0, 0).
            position = position - 1;
            View preview = layoutManager.findViewByPosition(position);
            int[] prevSnapArray = new int[2];
            if (preview != null) {
                prevSnapArray = snapHelper.calculateDistanceToFinalSnap(layoutManager, preview);
            }
            if (prevSnapArray != null) {
                if (layoutManager.canScrollHorizontally()) {
                    prevDeltaSnap = prevSnapArray[0];
                    width = snapView.getWidth();
                } else {
                    prevDeltaSnap = prevSnapArray[1];
                    width = snapView.getHeight();
                }
                prevRatio = prevDeltaSnap / width;
            }
            targetSnapOffsetPx = Math.abs(prevDeltaSnap);
            onPageScrolled(position, Math.abs(prevRatio), targetSnapOffsetPx);
        }

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (currentPosition == -1) {
            return;
        }
        // When scrolling settles, a zero offset is reported for the selected page.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onPageScrolled(currentPosition, 0, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

}
