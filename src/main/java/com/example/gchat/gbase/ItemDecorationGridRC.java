package com.example.gchat.gbase;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationGridRC extends RecyclerView.ItemDecoration {

    private int mPadding = 0;
    private boolean mEvenly = false;

    public ItemDecorationGridRC(int padding) {
        this.mPadding = padding;
    }

    /**
     * evenly: the gap between columns is split over both neighbours, so every column keeps the same
     * width (the plain form puts it all on the right of each column but the last).
     */
    public ItemDecorationGridRC(int padding, boolean evenly) {
        this.mPadding = padding;
        this.mEvenly = evenly;
    }

    @Override
    public void getItemOffsets(Rect p_outRect, @NonNull View p_view, RecyclerView p_parent, RecyclerView.State p_state) {
        int bottom = 0;
        int right = 0;
        int left = 0;

        RecyclerView.LayoutManager layoutManager = p_parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            bottom = mPadding;
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            if (mEvenly) {
                int column = p_parent.getChildAdapterPosition(p_view) % spanCount;
                left = column * mPadding / spanCount;
                right = mPadding - (column + 1) * mPadding / spanCount;
            } else if ((p_parent.getChildAdapterPosition(p_view) + 1) % spanCount != 0) {
                right = mPadding;
            }
        }

        p_outRect.set(left, 0, right, bottom);
    }
}
