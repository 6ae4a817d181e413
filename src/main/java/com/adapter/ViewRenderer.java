package com.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pairs one model class with one view holder type.
 */
public abstract class ViewRenderer<M extends ViewModel, VH extends RecyclerView.ViewHolder> {

    @NonNull
    private final Class<M> mType;

    public ViewRenderer(@NonNull Class<M> type) {
        mType = type;
    }

    @NonNull
    public Class<M> getType() {
        return mType;
    }

    @NonNull
    public abstract VH createViewHolder(@NonNull ViewGroup parent);

    public abstract void bindView(@NonNull M model, @NonNull VH holder, @NonNull List<Object> payloads);
}
