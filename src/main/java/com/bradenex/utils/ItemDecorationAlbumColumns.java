package com.bradenex.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps (px) between the cells of a grid of spanCount columns, none at the outer edges.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private final int mSizeGridSpacingPx;
    private final int mGridSize;

    public ItemDecorationAlbumColumns(int gridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % mGridSize;
        outRect.left = column * mSizeGridSpacingPx / mGridSize;
        outRect.right = mSizeGridSpacingPx - (column + 1) * mSizeGridSpacingPx / mGridSize;
        if (position >= mGridSize) outRect.top = mSizeGridSpacingPx;
    }
}
