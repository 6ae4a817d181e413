/*
 * Base holder that inflates its item view from a layout id and keeps the adapter it was given;
 * both bindData forms are empty hooks, which GBaseAdapter calls for full and payload binds.
 */
package com.example.gchat.gbase;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Inflated with attachToRoot false, because RecyclerView attaches the view itself.
 */
public abstract class GBaseVH<T, A> extends RecyclerView.ViewHolder {
    private final A adapter;

    public GBaseVH(ViewGroup parent, int layoutId, A adapter) {
        super(GBaseAdapterKt.inflaterView(parent, layoutId));
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    public void bindData(T data) {
    }

    public void bindData(T data, Object payload) {
    }
}
