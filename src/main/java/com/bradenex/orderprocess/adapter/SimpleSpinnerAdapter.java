/*
 * Adapts a list of arbitrary objects for a spinner or list widget, drawing each one as a row with
 * the object's toString text and a divider line below it. The caller's list is held directly, so
 * getCount and getItem read it on every call. getView reuses a recycled row when one is given and
 * otherwise inflates the row layout.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import com.bradenex.orderprocess.R;

public class SimpleSpinnerAdapter<T> extends BaseAdapter {
    private ArrayList<T> data = new ArrayList<>();
    private Context context;

    public SimpleSpinnerAdapter(Context mContext, ArrayList<T> dataList) {
        this.context = mContext;
        this.data = dataList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_simple_spinner, null);
        }
        GhtkTextView txtContent = (GhtkTextView) view.findViewById(R.id.item_simple_spinner_txt_content);
        View line = (View) view.findViewById(R.id.item_simple_spinner_line);
        T item = (T) getItem(i);
        if (item != null) {
            txtContent.setText(item.toString());
        }
        // The divider is hidden only for the final row; with 3 items, row 2 has no line. Both
        // branches set visibility because a recycled view may still carry the other state.
        if (i == getCount() - 1) {
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
