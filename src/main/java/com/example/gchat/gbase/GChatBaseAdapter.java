package com.example.gchat.gbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GChatBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mData = new ArrayList<>();
    protected int NULL_RESOURCE = -1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GChatBaseVH) {
            ((GChatBaseVH) holder).onBindData(getItemAtPosition(holder.getLayoutPosition()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Check the payloads for what has change
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof GChatBaseVH) {
                ((GChatBaseVH) holder).onBindData(payloads);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);
    protected abstract int getLayoutResource(int viewType);

    public void reset(List<T> dataList) {
        mData.clear();
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addMore(List<T> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    protected Object getItemAtPosition(int position) {
        if (position < 0 || mData.isEmpty()) {
            return null;
        }

        if (position < mData.size()) {
            return mData.get(position);

        }

        return null;
    }

    protected View createView(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(getLayoutResource(viewType), parent, false);
    }
}
