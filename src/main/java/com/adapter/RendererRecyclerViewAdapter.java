package com.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter that shows each item with the ViewRenderer registered for the item's class
 * (the view type is the renderer's index).
 */
public class RendererRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final ArrayList<ViewRenderer> mRenderers = new ArrayList<>();
    @NonNull
    private final ArrayList<ViewModel> mItems = new ArrayList<>();

    public void registerRenderer(@NonNull ViewRenderer renderer) {
        for (ViewRenderer registered : mRenderers) {
            if (registered.getType().equals(renderer.getType())) {
                throw new RuntimeException("ViewRenderer already registered for " + renderer.getType());
            }
        }
        mRenderers.add(renderer);
    }

    public void setItems(@NonNull List<? extends ViewModel> items) {
        mItems.clear();
        mItems.addAll(items);
    }

    @NonNull
    public List<ViewModel> getItems() {
        return mItems;
    }

    @NonNull
    public ViewModel getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = mItems.get(position).getClass();
        for (int i = 0; i < mRenderers.size(); i++) {
            if (mRenderers.get(i).getType().isAssignableFrom(type)) {
                return i;
            }
        }
        throw new RuntimeException("No ViewRenderer registered for " + type);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mRenderers.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        mRenderers.get(holder.getItemViewType()).bindView(mItems.get(position), holder, payloads);
    }
}
