package com.example.gchat.gbase;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class GChatBaseVH<T, E> extends RecyclerView.ViewHolder {
    protected E mAdapter;

    public GChatBaseVH(@NonNull View itemView, E p_adapter) {
        super(itemView);
        this.mAdapter = p_adapter;
    }

    protected void onBindData(T data) {
    }

    public void onBindData(List<Object> payloads) {

    }
}
