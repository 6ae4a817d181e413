package com.bradenex.base.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * List adapter with a view holder kept in each row's tag: T is the item type, Y the holder that
 * getViewHolder makes and setViewHolderData fills. The row recycling is gservice's
 * customview.BaseAdapter, which the same adapters extend there.
 */
public abstract class BazeAdapter<T, Y> extends gchat.ghtk.ecomcarrier.customview.BaseAdapter<T, Y> {
    public BazeAdapter(Context context, int layoutId, ArrayList<T> arrayList) {
        super(context, layoutId, arrayList);
    }
}
