/*
 * Lists products by full name in BazeAdapter rows and hands filtering to ProductFilter, which
 * refills the same list this adapter was built with.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;

import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ProductArrayAdapter extends BazeAdapter<Product, ProductArrayAdapter.ProductArrayViewHolder> {

    /**
     * Kept so getFilter can give ProductFilter the list to clear and refill; the filter then calls
     * notifyDataSetChanged on this adapter.
     */
    private ArrayList<Product> dataList;

    private Context context;



    public ProductArrayAdapter(Context context, int layoutResourceId, ArrayList<Product> data) {
        super(context, layoutResourceId, data);
        this.dataList = data;
        this.context = context;
    }

    @Override
    protected ProductArrayViewHolder getViewHolder(View v) {
        ProductArrayViewHolder yourHolder = new ProductArrayViewHolder();
        yourHolder.tvContent = (GhtkTextView) v.findViewById(R.id.row_customer_text_view);
        return yourHolder;
    }

    @Override
    protected void setViewHolderData(ProductArrayViewHolder yourViewHolder, final int position) {
        final Product item = getItem(position);
        yourViewHolder.tvContent.setText(item.full_name);
    }

    /**
     * Each call builds a new ProductFilter, so its result cache and pending search start empty for
     * every filter instance.
     */
    @Override
    public Filter getFilter() {
        return new ProductFilter(this, this.dataList, context);
    }

    class ProductArrayViewHolder {
        GhtkTextView tvContent;
    }
}
