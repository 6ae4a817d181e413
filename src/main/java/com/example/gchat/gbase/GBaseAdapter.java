/*
 * Base RecyclerView adapter that owns the backing list, while subclasses create the holders and
 * pick what each position binds. Row count comes from the list, but binding goes through
 * getItemPosition rather than getItemData, so a subclass may bind something other than the stored
 * item. The mutators change the stored list in place and then notify RecyclerView, so any list
 * passed to setData must be mutable.
 */
package com.example.gchat.gbase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GBaseAdapter<D, A> extends RecyclerView.Adapter<GBaseVH<D, A>> {
    /**
     * Must stay an ArrayList: the mutators below cast it to ArrayList, so assigning a read-only
     * list here makes them throw ClassCastException.
     */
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
    public GBaseVH<D, A> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull GBaseVH<D, A> holder, int position) {
        // The cast is unchecked, so getItemPosition must return a D or the holder fails when it
        // uses the value.
        holder.bindData((D) getItemPosition(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull GBaseVH<D, A> holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is used. An empty list or a null first payload goes to super,
        // which RecyclerView routes to the full two-argument bind.
        if (!payloads.isEmpty() && payloads.get(0) != null) {
            holder.bindData((D) getItemPosition(position), payloads.get(0));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public abstract GBaseVH<D, A> getViewHolder(ViewGroup parent, int viewType);

    /**
     * use when the multiple types is in list data
     */
    public abstract int getLayoutResourceId(int viewType);

    public abstract Object getItemPosition(int pos);

    public D getItemData(int position) {
        return data.get(position);
    }

    public void addData(List<D> moreData) {
        data.addAll(moreData);
        notifyDataSetChanged();
    }

    public void resetData(List<D> newData) {
        // Copying first keeps resetData(getData()) working: without the copy, clear would empty
        // the very list about to be added back.
        List<D> items = new ArrayList<>(newData);
        if (!data.isEmpty()) {
            data.clear();
        }
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        data.remove(pos);
        // pos must be within 0..size-1; only that row is animated out.
        notifyItemRemoved(pos);
    }

    public void insertItem(D item) {
        data.add(item);
        // The new item is always last: with 3 items it lands at index 3, the size after add minus
        // one.
        notifyItemInserted(data.size() - 1);
    }
}
