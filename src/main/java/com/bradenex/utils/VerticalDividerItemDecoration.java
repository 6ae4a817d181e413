/*
 * getItemOffsets reserves the divider's intrinsic height below each row that is not the adapter's
 * last, and onDraw paints the divider into that gap across the list's width, inside its left and
 * right padding. Both use the same test, a known adapter position below itemCount - 1, so the
 * space and the drawing stay in step. With no divider drawable or no adapter, nothing is reserved
 * or drawn.
 */
package com.bradenex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider under every row of a vertical list but the last: the drawable given, else the theme's
 * list divider.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public VerticalDividerItemDecoration(Context context) {
        // Reads the theme's listDivider attribute; the TypedArray is recycled right after, as the
        // platform requires.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public VerticalDividerItemDecoration(Context context, int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips views with no adapter position and the last item: with 5 items, positions 0 to
            // 3 get a divider and 4 gets none.
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin, inside the gap that
            // getItemOffsets added.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) return;
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            // Only bottom is set; the other edges keep the values outRect already had.
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }
}
