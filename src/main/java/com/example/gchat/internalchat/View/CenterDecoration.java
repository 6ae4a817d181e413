/*
 * Adds horizontal space so the first and last items of a linear list can scroll to the center of
 * the RecyclerView. getItemOffsets picks the case by adapter position, and itemWidth supplies the
 * item's width.
 */
package com.example.gchat.internalchat.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        if (itemPosition == 0) {
            // Half the parent width minus half the item width; e.g. parent 1080 and item 200 give
            // 540 - 100 = 440 px of left space.
            outRect.left = parent.getWidth() / 2 - itemWidth(view, parent) / 2;
            // A single item is both first and last, so it gets equal space on both sides.
            if (lm.getItemCount() > 1)
                outRect.right = 0;
            else
                outRect.right = outRect.left;
        } else if (itemPosition == lm.getItemCount() - 1) {
            outRect.right = parent.getWidth() / 2 - itemWidth(view, parent) / 2;
            outRect.left = 0;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }

    private static int itemWidth(@NonNull View view, @NonNull RecyclerView parent) {
        // Before layout the width is 0, so the view is measured with at most the parent width and
        // no height limit.
        if (view.getWidth() > 0) return view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }
}
