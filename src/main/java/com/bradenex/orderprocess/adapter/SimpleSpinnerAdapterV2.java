package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.orderprocess.databinding.ItemSimpleSpinnerV2Binding;

import java.util.List;

/**
 * The order screens' spinner of pick addresses: each row shows the item's toString(), with a
 * divider under every row but the last. The caller's list is held, so notifyDataSetChanged shows
 * its changes.
 */
public class SimpleSpinnerAdapterV2<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data;

    public SimpleSpinnerAdapterV2(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ItemSimpleSpinnerV2Binding binding = convertView == null
                ? ItemSimpleSpinnerV2Binding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSimpleSpinnerV2Binding.bind(convertView);
        T item = getItem(i);
        binding.itemSimpleSpinnerTxtContent.setText(item == null ? "" : item.toString());
        binding.itemSimpleSpinnerLine.setVisibility(i == getCount() - 1 ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
