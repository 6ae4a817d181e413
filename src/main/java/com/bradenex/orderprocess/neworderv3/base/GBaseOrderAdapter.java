/*
 * Generic RecyclerView adapter base that keeps items in mData and hands each item, or a payload
 * list, to a GBaseOrderVH row holder. Subclasses supply the holder through getViewHolder and the
 * layout through getLayoutResource, which createView inflates. reset, addMore and setData change
 * the items, and only reset and addMore notify.
 */
package com.bradenex.orderprocess.neworderv3.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GBaseOrderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mData = new ArrayList<>();
    protected int NULL_RESOURCE = -1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not GBaseOrderVH are left unbound.
        if (holder instanceof GBaseOrderVH) {
            ((GBaseOrderVH) holder).onBindData(getItemAtPosition(position), position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, the base class falls back to the two-argument onBindViewHolder
            // above, so a full bind happens.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof GBaseOrderVH) {
                ((GBaseOrderVH<?, ?>) holder).onBindData(payloads, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Copying first keeps reset(getData()) from emptying itself. Without the copy, clearing mData
     * would also clear the argument before addAll reads it.
     */
    public void reset(List<T> data) {
        List<T> items = new ArrayList<>(data);
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addMore(List<T> data) {
        mData.addAll(data);
        // Notifies the whole set, so every visible row rebinds, not only the appended ones.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    protected Object getItemAtPosition(int position) {
        // Returns null for a negative index, an empty list or an index past the end; with three
        // items, position 3 gives null.
        if (position >= 0) {
            if (mData.isEmpty()) {
                return null;
            }
            return position < mData.size() ? mData.get(position) : null;
        }
        return null;
    }

    protected abstract int getLayoutResource(int viewType);

    protected View createView(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return layoutInflater.inflate(getLayoutResource(viewType), parent, false);
    }

    protected abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    public void setData(List<T> data) {
        // mData becomes the caller's own list and no notify is made, so later reset and addMore
        // calls change that list.
        mData = data;
    }
}
