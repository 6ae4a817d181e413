package com.bradenex.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space (px) right of every item of a horizontal list but the last, and the given space at both
 * ends of the list.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int edgeSpace;

    public HorizontalSpaceItemDecoration(int space, int edgeSpace) {
        this.space = space;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) return;
        if (position == 0) outRect.left = edgeSpace;
        if (position == adapter.getItemCount() - 1) {
            outRect.right = edgeSpace;
        } else {
            outRect.right = space;
        }
    }
}
