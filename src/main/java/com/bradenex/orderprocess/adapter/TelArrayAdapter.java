/*
 * Lists customers as one line of text each and hands filtering to TelFilter, which gets the list
 * this adapter was built from.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;

import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class TelArrayAdapter extends BazeAdapter<Customer, TelArrayAdapter.TelArrayViewHolder>{

    private ArrayList<Customer> dataList;
    private Context context;



    public TelArrayAdapter(Context context, int layoutResourceId, ArrayList<Customer> data) {
        super(context, layoutResourceId, data);
        this.dataList = data;
        this.context = context;
    }
    @Override
    protected TelArrayViewHolder getViewHolder(View v) {
        TelArrayViewHolder yourHolder = new TelArrayViewHolder();
        yourHolder.tvContent = (GhtkTextView) v.findViewById(R.id.row_customer_text_view);
        return yourHolder;
    }

    @Override
    protected void setViewHolderData(TelArrayViewHolder yourViewHolder, final int position) {
        final Customer item = getItem(position);
        // An empty hml adds neither text nor its trailing space, so the parts after the address
        // stay single-spaced; hml "A" puts "A " before str.
        String hmlText = (item.hml.isEmpty() ? "" : item.hml + " ");
        // The phone and detail address come from getSecurityCustomerTelV3 and
        // getDetailAddressSecurity, the remaining parts straight from fields, joined in a fixed
        // order with spaces.
        yourViewHolder.tvContent.setText(item.name + " - " + item.getSecurityCustomerTelV3()
                + ", " + item.getDetailAddressSecurity() + " " + hmlText  + item.str + " " + item.wrd + " " + item.dsc + " " + item.prv);
    }

    @Override
    public Filter getFilter() {
        return new TelFilter(this, this.dataList, context);
    }

    class TelArrayViewHolder {
        GhtkTextView tvContent;
    }
}
