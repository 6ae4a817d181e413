/*
 * Fills a list with one text row per value, showing the value's toString, and passes the tapped
 * value to the listener. getView, getItem and getCount all read the current listValueCondition,
 * which can be read and replaced after construction.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class PickValueConditionAdapter<T> extends ArrayAdapter<T> {

    List<T>   listValueCondition ;

    private OnSelectItem mOnSelectItem;


    public PickValueConditionAdapter(Context context, int textViewResourceId, List<T>  objects) {
        super(context, textViewResourceId, objects);
        this.listValueCondition = new ArrayList<T>();
        this.listValueCondition = objects;

    }



    public PickValueConditionAdapter<T> setOnSelectItem(OnSelectItem onSelectItem) {
        this.mOnSelectItem = onSelectItem;
        return this;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;
        final PickValueConditionAdapter.ItemVH holder;

        // A new row is inflated with a fresh holder as its tag, and a recycled row hands back its
        // stored holder.
        if (convertView == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_value_condition_layout, parent, false);
            holder = new PickValueConditionAdapter.ItemVH();
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (PickValueConditionAdapter.ItemVH) row.getTag();
        }
        holder.mValueToString =   row.findViewById(R.id.performances_condition_tv);
        holder.mValueToString.setText(listValueCondition.get(position).toString());
        // The handler keeps position and reads the value from the list at tap time. The listener
        // is not null-checked, so set it before any taps.
        holder.mValueToString.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectItem.onSelect(listValueCondition.get(position));
            }
        });

        return row;
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return listValueCondition.get(position);
    }

    @Override
    public int getCount() {
        return listValueCondition.size();
    }


    public interface OnSelectItem {
        void onSelect(Object item);
    }

    public List<T> getListValueCondition() {
        return listValueCondition;
    }

    /**
     * Sets the list that later getView, getItem and getCount calls read. It makes no
     * notifyDataSetChanged call itself, and it returns this for chaining.
     */
    public PickValueConditionAdapter<T> setListValueCondition(List<T> listValueCondition) {
        this.listValueCondition = listValueCondition;
        return this;
    }

    private class ItemVH {
        GhtkTextView mValueToString;
    }

}
