/*
 * Base adapter for data-binding rows. Creating a row asks the subclass for a binding, then a
 * holder around it, then hands the holder this adapter so it can reach the list later. Binding
 * uses getItemPosition, typed as D so no cast is needed, and payload binding uses only the first
 * payload.
 */
package com.example.gchat.gbase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutators change the backing list in place, so whatever setData stores must be mutable for them
 * to work.
 */
public abstract class GBaseAdapterV2<D> extends RecyclerView.Adapter<GBaseVHV2<D>> {
    private List<D> data = new ArrayList<>();

    public List<D> getData() {
        return data;
    }

    public void setData(List<D> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public GBaseVHV2<D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = getDataBinding(parent, viewType);
        GBaseVHV2<D> vh = getViewHolder(binding, viewType);
        // Set before the holder is returned, so getAdapter is non-null from the first bind on.
        vh.setAdapter(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull GBaseVHV2<D> holder, int position) {
        holder.bindData(getItemPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull GBaseVHV2<D> holder, int position, @NonNull List<Object> payloads) {
        Object payload = payloads.isEmpty() ? null : payloads.get(0);
        if (payload != null) {
            holder.bindData(getItemPosition(position), payload);
        } else {
            // With no usable first payload, super makes RecyclerView fall back to the full
            // two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public D getItemData(int position) {
        // Past the end this returns null rather than throwing; a negative position is not checked
        // here.
        if (position >= getItemCount()) return null;
        return data.get(position);
    }

    public void addData(List<D> moreData) {
        // The old size is read before adding, so the range starts at the first new row: 5 items
        // plus 3 gives notifyItemRangeInserted(5, 3).
        int positionInsert = data.size();
        data.addAll(moreData);
        notifyItemRangeInserted(positionInsert, moreData.size());
    }

    public void resetData(List<D> newData) {
        // A null newData just clears the list. Copying first keeps resetData(getData()) from being
        // emptied by clear.
        List<D> items = newData != null ? new ArrayList<>(newData) : null;
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        data.remove(pos);
        notifyItemRemoved(pos);
    }

    public void insertItem(D item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public abstract ViewDataBinding getDataBinding(ViewGroup viewGroup, int viewType);

    public abstract GBaseVHV2<D> getViewHolder(ViewDataBinding v, int viewType);

    public abstract D getItemPosition(int pos);
}
