/*
 * Shows a list of strings in a spinner, using one text layout for both the closed spinner and its
 * drop-down rows. Each call inflates a new row and sets the string at that position as its text.
 */
package com.example.gchat.internalchat.channellist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.gchat.R;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    /**
     * Kept by reference, so changes to the list show on the next getView or getDropDownView call.
     */
    private List<String> mData;
    private LayoutInflater mInflater;

    public SpinnerAdapter(Context ctx, List<String> data) {
        this.mData = data;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Create view from spinner item layout
        View v = mInflater.inflate(R.layout.custom_spinner_items, null);

        // Set text for TextView
        TextView tv = v.findViewById(R.id.textView);
        tv.setText( mData.get(position));

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Create view from spinner item layout
        View v = mInflater.inflate(R.layout.custom_spinner_items, null);

        // Set text for TextView
        TextView tv = (TextView) v.findViewById(R.id.textView);
        tv.setText( mData.get(position));

        return v;
    }
}
