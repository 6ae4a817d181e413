package com.example.gchat.gbase;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationGridRC extends RecyclerView.ItemDecoration {

    private int mPadding = 0;

    public ItemDecorationGridRC(int padding) {
        this.mPadding = padding;
    }

    @Override
    public void getItemOffsets(Rect p_outRect, @NonNull View p_view, RecyclerView p_parent, RecyclerView.State p_state) {
        int bottom = 0;
        int right = 0;

        RecyclerView.LayoutManager layoutManager = p_parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            bottom = mPadding;
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            if ((p_parent.getChildAdapterPosition(p_view) + 1) % spanCount != 0) {
                right = mPadding;
            }
        }

        p_outRect.set(0, 0, right, bottom);
    }
}
