/*
 * Holder base for GBaseAdapterV2, which injects the owning adapter after creation; both bindData
 * forms do nothing unless overridden.
 */
package com.example.gchat.gbase;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GBaseVHV2<T> extends RecyclerView.ViewHolder {
    /**
     * Null inside the constructor; the adapter sets it right after construction.
     */
    private GBaseAdapterV2<T> adapter;

    public GBaseVHV2(@NonNull View v) {
        super(v);
    }

    public GBaseAdapterV2<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(GBaseAdapterV2<T> adapter) {
        this.adapter = adapter;
    }

    public void bindData(T data) {
    }

    public void bindData(T data, Object payload) {
    }
}
