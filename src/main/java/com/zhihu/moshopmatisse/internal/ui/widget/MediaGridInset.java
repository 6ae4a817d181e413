/*
 * Computes per-cell offsets for a RecyclerView grid so that every column gets the same total
 * horizontal inset and rows are separated by the spacing. With includeEdge, the outer border also
 * gets the spacing; without it, only the gaps between cells do.
 */
package com.zhihu.moshopmatisse.internal.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the cells of a grid of spanCount columns, with or without an outer edge. */
public class MediaGridInset extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // Column c gets spacing − c·spacing/span on the left and (c+1)·spacing/span on the
            // right, so neighbouring cells sum to the spacing. For example, with span 3 and
            // spacing 12, the lefts are 12, 8, 4 and the rights are 4, 8, 12.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // Outer edges get nothing. With span 3 and spacing 12, the lefts are 0, 4, 8 and the
            // rights are 8, 4, 0, so each inner gap is 4 + 8 = 12.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Only rows after the first get top spacing, which then sits between rows because no
            // bottom offset is set here.
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
