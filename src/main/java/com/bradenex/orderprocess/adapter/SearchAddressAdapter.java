/*
 * Renders address search results in BazeAdapter rows, each with the styled address text, an
 * optional region header and an expand arrow. The region header is shown, with its own label, only
 * for item ids 1, 126 and 129 and is hidden for any other id. The arrow follows the item's type
 * and its isOpenView state.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.AddressObject;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class SearchAddressAdapter extends BazeAdapter<AddressObject, SearchAddressAdapter.AddressViewHolder> {
    public SearchAddressAdapter(Context context, int layoutResourceId, ArrayList<AddressObject> data) {
        super(context, layoutResourceId, data);
    }

    @Override
    protected AddressViewHolder getViewHolder(View v) {
        AddressViewHolder yourHolder = new AddressViewHolder();
        yourHolder.tvContent = (GhtkTextView) v.findViewById(R.id.row_address_detail);
        yourHolder.txtRegion = v.findViewById(R.id.txt_region);
        yourHolder.containerPackages = v.findViewById(R.id.row_address_container);
        yourHolder.imgRight = (ImageView) v.findViewById(R.id.img_right);
        return yourHolder;
    }

    @Override
    protected void setViewHolderData(AddressViewHolder yourViewHolder, final int position) {
        final AddressObject item = getItem(position);
        yourViewHolder.tvContent.setText(item.toSpannable());
        // Each branch that shows the header also sets its text, and the final else hides it, so a
        // recycled row never keeps a header from an earlier item.
        if (item.id == 1) {
            yourViewHolder.txtRegion.setText("MIỀN BẮC");
            yourViewHolder.txtRegion.setVisibility(View.VISIBLE);
        } else if (item.id == 126) {
            yourViewHolder.txtRegion.setText("MIỀN NAM");
            yourViewHolder.txtRegion.setVisibility(View.VISIBLE);
        } else if (item.id == 129) {
            yourViewHolder.txtRegion.setText("MIỀN TRUNG");
            yourViewHolder.txtRegion.setVisibility(View.VISIBLE);
        } else {
            yourViewHolder.txtRegion.setVisibility(View.GONE);
        }
        // Items of type 2 get no arrow; any other type shows a down arrow when isOpenView is set
        // and a right arrow otherwise, so a closed item of type 1 gets the right arrow.
        if (item.type == 2) {
            yourViewHolder.imgRight.setVisibility(View.GONE);
        } else {
            yourViewHolder.imgRight.setVisibility(View.VISIBLE);
            if (item.isOpenView) {
                yourViewHolder.imgRight.setImageResource(R.drawable.ic_black_down_arrow);
            } else {
                yourViewHolder.imgRight.setImageResource(R.drawable.ic_black_right_arrow);
            }
        }
    }

    class AddressViewHolder {
        GhtkTextView tvContent;
        GhtkTextView txtRegion;
        View containerPackages;
        ImageView imgRight;
    }
}
