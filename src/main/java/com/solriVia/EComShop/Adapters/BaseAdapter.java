/*
 * Gives ArrayAdapter subclasses a shared view-holder flow. getView inflates the constructor's
 * layout only when no row is recycled, asks the subclass for a holder of type Y and stores it as
 * the row tag. On every call it then hands the holder and position to setViewHolderData.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public abstract class BaseAdapter<T, Y> extends ArrayAdapter<T> {
    private int layout = 0;
    protected Context context;

    public BaseAdapter(Context context, int layout, ArrayList<T> data) {
        super(context, layout, data);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        Y holder;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(layout, parent, false);
            holder = getViewHolder(row);
            row.setTag(holder);
        }
        else {
            // The unchecked cast assumes every recycled row came from this adapter and carries a Y
            // tag.
            holder = (Y) row.getTag();
        }
        setViewHolderData(holder, position);

        return row;
    }

    protected abstract Y getViewHolder(View view);
    protected abstract void setViewHolderData(Y holder, int position);
}
