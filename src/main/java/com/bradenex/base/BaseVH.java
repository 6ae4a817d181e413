package com.bradenex.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for BaseAdapter: the adapter and the parent's context are set when the holder is created,
 * before any bind. Both bindData variants do nothing unless overridden.
 */
public abstract class BaseVH<D> extends RecyclerView.ViewHolder {
    protected BaseAdapter<D> adapter;
    protected Context context;

    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public void setAdapter(BaseAdapter<D> adapter) {
        this.adapter = adapter;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void bindData(D data, int position) {
    }

    public void bindData(D data, int position, Object payload) {
    }
}
