/*
 * Base row holder for GBaseOrderAdapter. It keeps the row's Context and the owning adapter of type
 * E, and offers two empty bind hooks, one for a full item and one for a payload list, which
 * subclasses override.
 */
package com.bradenex.orderprocess.neworderv3.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class GBaseOrderVH<T, E> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected E mAdapter;

    public GBaseOrderVH(View itemView, E adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;
    }

    protected void onBindData(T obj, int position) {
    }

    public void onBindData(List<Object> listChanged, int position) {
    }
}
