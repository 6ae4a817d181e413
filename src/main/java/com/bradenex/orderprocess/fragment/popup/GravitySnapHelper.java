/*
 * Extends LinearSnapHelper so that, when a fling or drag settles, findSnapView picks an item and
 * calculateDistanceToFinalSnap scrolls it until its edge meets the list's padded edge. Both
 * methods first check the gravity. Any value that is not a start or end kind, CENTER included,
 * falls back to the parent's centre snapping. The axis follows the layout manager: horizontal when
 * it can scroll horizontally, vertical otherwise.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list's item to the gravity given: CENTER to the middle (as LinearSnapHelper does),
 * START/TOP or END/BOTTOM to that edge of the list.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    /**
     * Set once in the constructor. LEFT and RIGHT count the same as START and END, with no check
     * of layout direction.
     */
    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    private boolean snapsToStart() {
        return gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT;
    }

    private boolean snapsToEnd() {
        return gravity == Gravity.END || gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!snapsToStart() && !snapsToEnd()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        // This is a signed distance. With start gravity, an item whose start sits 30px past the
        // padded start gives 30, so the list scrolls 30px forward. A negative value scrolls back.
        int distance = snapsToStart()
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        // Only the axis the manager scrolls gets a distance; the other entry stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!snapsToStart() && !snapsToEnd()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = helper(layoutManager);
        View closest = null;
        // Picks the attached child whose edge is nearest the padded edge by absolute distance. On
        // a tie the earlier child wins. With no children it returns null, and then no snap
        // happens.
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = snapsToStart()
                    ? Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding())
                    : Math.abs(helper.getDecoratedEnd(child) - helper.getEndAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
