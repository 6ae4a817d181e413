package com.example.gchat.internalchat.channellist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.gchat.R;

import gchat.ghtk.gservice.model.MenuDTO;

import java.util.List;

/** The channel-type spinner of the list filter: one row per menu, showing its name. */
public class CustomSpinnerAdapter extends BaseAdapter {

    private List<MenuDTO> mData;
    private LayoutInflater mInflater;

    public CustomSpinnerAdapter(Context ctx, List<MenuDTO> data) {
        this.mData = data;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = mInflater.inflate(R.layout.custom_spinner_items, null);
        TextView tv = v.findViewById(R.id.textView);
        tv.setText(mData.get(position).getName());
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
