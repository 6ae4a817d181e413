/*
 * Adapts an AttrObj list to ArrayAdapter rows that show "name : title". The list is kept in its
 * own field, and getItem and getCount read it. ArrayAdapter's internal list, left empty by the
 * constructor, therefore plays no part in what is shown. A tap on a row's text passes the item,
 * together with the adapter-wide position set through setPosition, to OnClickItem.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class SuggestionAttrAdapter extends ArrayAdapter<AttrObj> {

    private ArrayList<AttrObj> itemList;
    private OnClickItem onClickItem;
    /**
     * Not a row index: the caller sets it with setPosition, and it is passed unchanged with every
     * click.
     */
    private int mPosition = 0;
    /**
     * The layout inflated for each new row; it must contain info_customer_tv.
     */
    private int mResouceID;

    public interface OnClickItem {
        void onClick(AttrObj customer, int position);
    }

    public SuggestionAttrAdapter(Context context, int resource) {
        super(context, resource);
        mResouceID = resource;
        this.itemList = new ArrayList<>();
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Replaces the list reference without notifying; call notifyDataSetChanged afterwards to
     * redraw.
     */
    public void updateData(ArrayList<AttrObj> customerArrayList) {
        itemList = customerArrayList;
    }

    @Override
    public AttrObj getItem(int position) {
        return itemList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CustomerVH customerVH;
        if (convertView == null) {
            convertView = createViewItem(mResouceID, parent);
            customerVH = new CustomerVH(convertView);
            convertView.setTag(customerVH);

        } else {
            customerVH = (CustomerVH) convertView.getTag();
        }

        final AttrObj customer = getItem(position);
        // For example, name "Color" and title "Red" show as "Color : Red". A null field prints as
        // "null" through String.format.
        customerVH.mInfoCustomerTV.setText(String.format("%s : %s", customer.getName(), customer.getTitle()));
        customerVH.mInfoCustomerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    onClickItem.onClick(customer, mPosition);
                }
            }
        });


        return convertView;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }


    private View createViewItem(int layoutID, @NonNull ViewGroup parent) {
        // Passes parent for layout params but attachToRoot false, because the list view attaches
        // the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false);
    }


    public int getPosition() {
        return mPosition;
    }

    public SuggestionAttrAdapter setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    static class CustomerVH {
        GhtkTextView mInfoCustomerTV;

        public CustomerVH(View view) {
            mInfoCustomerTV = view.findViewById(R.id.info_customer_tv);
        }
    }
}
