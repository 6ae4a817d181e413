package com.bradenex.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The list adapter of the suggestion drop-downs: the subclass holds the items (getItems) and reads one
 * by position (get); a row's id is its position.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected final Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @Nullable
    public abstract T get(int position);

    @NonNull
    public abstract List<T> getItems();

    @Nullable
    @Override
    public T getItem(int position) {
        return get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
