/*
 * An ArrayAdapter that shows each value's toString() in a single text view and reports a tapped
 * value to OnSelectItem. getView reuses convertView with an ItemVH holder stored as its tag.
 * getItem and getCount read the same list that was passed to the constructor.
 */
package com.bradenex.product.ui.importproduct.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class PickValueAdapter<T> extends ArrayAdapter<T> {
    /**
     * Points to the constructor's list, which is also the list given to super, so both read the
     * same data.
     */
    List<T> listValueCondition = new ArrayList<>();
    private OnSelectItem mOnSelectItem;

    public PickValueAdapter(Context context, int layoutId, List<T> mListValueCondition) {
        super(context, layoutId, mListValueCondition);
        listValueCondition = mListValueCondition;
    }

    public PickValueAdapter<T> setOnSelectItem(OnSelectItem onSelectItem) {
        mOnSelectItem = onSelectItem;
        return this;
    }

    public interface OnSelectItem {
        void onSelect(Object item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;
        // A new row is inflated only when there is no view to recycle. The holder is then saved as
        // the tag for later reuse.
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_value_condition_layout,parent,false);
            final ItemVH vh = new ItemVH();
            vh.mValueToString = v.findViewById(R.id.performances_condition_tv);
            vh.mValueToString.setText(listValueCondition.get(position).toString());
            v.setTag(vh);
        }
        ItemVH mHolder = (ItemVH) v.getTag();
        // The text is set on every bind, so recycled rows show the value for their new position.
        mHolder.mValueToString.setText(listValueCondition.get(position).toString());
        // The listener is replaced on every bind so a tap reports the value at the current
        // position. mOnSelectItem must be set before any tap, because it is called without a null
        // check.
        mHolder.mValueToString.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectItem.onSelect(listValueCondition.get(position));
            }
        });
        return v;
    }

    @Override
    public T getItem(int position) {
        return listValueCondition.get(position);
    }

    @Override
    public int getCount() {
        return listValueCondition.size();
    }

    private class ItemVH {
        GhtkTextView mValueToString;
    }

}
