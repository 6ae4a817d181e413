/*
 * A view holder whose bound layout holds a nested RecyclerView, found once by ID at construction,
 * with an adapter slot that only code in this package can fill.
 */
package com.bradenex.rendererrecyclerviewadapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CompositeViewHolder<T extends ViewDataBinding> extends ViewHolder<T> {

    private RecyclerView recyclerView;
    private RendererRecyclerViewAdapter adapter;

    public CompositeViewHolder(int recyclerViewId, T viewDataBinding) {
        super(viewDataBinding);
        // This is null if the layout has no view with recyclerViewId.
        recyclerView = this.viewBinding.getRoot().findViewById(recyclerViewId);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RendererRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(RendererRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }
}
