/*
 * Draws a horizontal divider under each visible RecyclerView row except the one at adapter
 * position 1: full width and 10 pixels taller under position 0, and inset 38 pixels from each side
 * under every other row.
 */
package com.bradenex.campaign.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    /**
     * Must be called before the first draw, because onDraw dereferences mDivider without a null
     * check.
     */
    public void setDrawable(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        int top;
        int bottom;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (parent.getChildAdapterPosition(child) == 0) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDivider.getIntrinsicHeight() + 10;
                mDivider.setBounds(0, top, parent.getWidth(), bottom);
            } else if (parent.getChildAdapterPosition(child) != 1) {
                // Rows with no adapter position (RecyclerView.NO_POSITION, -1) also reach this
                // branch and get an inset divider.
                left = 38;
                right = parent.getWidth() - parent.getPaddingRight() - 38;
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
            } else {
                continue;
            }

            mDivider.draw(c);
        }
    }
}
