/*
 * Backs an address suggestion list that shows each AddressSuggest by its full name in a single
 * TextView. getFilter builds a new AddressSuggestFilter over the same dataList and remembers it.
 * setAddressCustomer then forwards a customer to the most recently created filter.
 */
package com.bradenex.orderprocess.addressLV4;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Customer;

import java.util.ArrayList;

public class AddressAutoCompleteComSuggestAdapter extends BazeAdapter<AddressSuggest, AddressAutoCompleteComSuggestAdapter.ItemViewHolder> {
    AddressSuggestFilter addressSuggestFilter;
    private Context context;
    private ArrayList<AddressSuggest> dataList;

    public AddressAutoCompleteComSuggestAdapter(Context context, int resLayout,
                                                ArrayList<AddressSuggest> dataList) {
        super(context, resLayout, dataList);
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Has no effect until getFilter has run at least once, because the filter only exists after
     * that call.
     */
    public void setAddressCustomer(Customer customer) {
        if (addressSuggestFilter != null) {
            addressSuggestFilter.setCustomer(customer);
        }
    }

    @Override
    protected ItemViewHolder getViewHolder(View rowView) {
        ItemViewHolder item = new ItemViewHolder();
        item.tvContent = (TextView) rowView.findViewById(R.id.row_customer_text_view);
        return item;
    }

    @Override
    protected void setViewHolderData(ItemViewHolder holder, int position) {
        // The full name is the only text shown for each row.
        AddressSuggest suggest = getItem(position);
        holder.tvContent.setText(suggest.getFullName());
    }

    @Override
    public Filter getFilter() {
        // Every call creates a new filter seeded with an empty Customer, replacing the reference
        // that setAddressCustomer writes to.
        addressSuggestFilter = new AddressSuggestFilter(this, dataList, context, new Customer());
        return addressSuggestFilter;
    }


    //Tao viewholder de giu reference cac view item giong ListViewHolder
    class ItemViewHolder {
        TextView tvContent;
    }


}
