/*
 * Binds Bank entries to list rows through the shared BaseAdapter, which calls getViewHolder to
 * look up a row's views and setViewHolderData to fill them for a position.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ItemBankAdapter extends BaseAdapter<Bank, ItemBankAdapter.ItemBankViewHolder> {
    public ItemBankAdapter(Context context, int resource, ArrayList<Bank> objects) {
        super(context, resource, objects);
    }

    @Override
    protected ItemBankViewHolder getViewHolder(View view) {
        ItemBankViewHolder viewHolder = new ItemBankViewHolder();
        viewHolder.txtContent = view.findViewById(R.id.item_bank_txt_content);
        viewHolder.imgSelected = view.findViewById(R.id.item_bank_img_select);
        return viewHolder;
    }

    @Override
    protected void setViewHolderData(ItemBankViewHolder viewHolder, int position) {
        // The item's fields are read directly, so the position must map to a non-null Bank.
        Bank item = getItem(position);
        viewHolder.txtContent.setText(item.name);
        // INVISIBLE rather than GONE keeps the check image's space, so the bank name stays in
        // place whether or not the entry is selected.
        if(item.isSelection) {
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
        }
        else
            viewHolder.imgSelected.setVisibility(View.INVISIBLE);
    }

    class ItemBankViewHolder {
        GhtkTextView txtContent;
        ImageView imgSelected;
    }
}
