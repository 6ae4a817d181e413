/*
 * Turns a list of AddressObject entries into rows through the BazeAdapter base. getViewHolder
 * looks up a row's views once into an AddressViewHolder, and setViewHolderData fills them for one
 * position using getItem. Each row shows the address as styled text. A region header appears above
 * only three specific ids, and a right-side arrow's presence and direction depend on the entry's
 * type and isOpenView flag.
 */
package com.example.gchat.internalchat.actionpackage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gchat.R;
import com.bradenex.base.adapter.BazeAdapter;

import gchat.ghtk.gservice.model.AddressObject;

import java.util.ArrayList;

public class SearchAddressAdapter extends BazeAdapter<AddressObject,SearchAddressAdapter.AddressViewHolder  > {

    public SearchAddressAdapter(Context context, int layoutResID, ArrayList<AddressObject> objects) {
        super(context, layoutResID, objects);
    }

    @Override
    protected AddressViewHolder getViewHolder(View view) {
        AddressViewHolder viewHolder = new AddressViewHolder();
        viewHolder.tvContent = (TextView) view.findViewById(R.id.row_address_detail);
        viewHolder.txtRegion = (TextView) view.findViewById(R.id.txt_region);
        viewHolder.containerPackages = view.findViewById(R.id.row_address_container);
        viewHolder.imgRight = (ImageView) view.findViewById(R.id.img_right);
        return viewHolder;
    }

    @Override
    protected void setViewHolderData(AddressViewHolder holder, int position) {
        AddressObject addressObject = getItem(position);
        holder.tvContent.setText(addressObject.toSpannable());
        // Only ids 1, 126 and 129 get a header. Every other id hides it with GONE, which also
        // removes a header left over on a reused row.
        if (addressObject.id == 1) {
            holder.txtRegion.setText("MIỀN BẮC");
            holder.txtRegion.setVisibility(View.VISIBLE);
        } else if (addressObject.id == 126) {
            holder.txtRegion.setText("MIỀN NAM");
            holder.txtRegion.setVisibility(View.VISIBLE);
        } else if (addressObject.id == 129) {
            holder.txtRegion.setText("MIỀN TRUNG");
            holder.txtRegion.setVisibility(View.VISIBLE);
        } else {
            holder.txtRegion.setVisibility(View.GONE);
        }
        // Type 2 entries hide the arrow. Others show it, pointing down when isOpenView is true and
        // right otherwise; for example, an open type-1 entry gets the down arrow.
        if (addressObject.type == 2) {
            holder.imgRight.setVisibility(View.GONE);
        } else {
            holder.imgRight.setVisibility(View.VISIBLE);
            if (addressObject.isOpenView) {
                holder.imgRight.setImageResource(R.drawable.ic_black_down_arrow);
            } else {
                holder.imgRight.setImageResource(R.drawable.ic_black_right_arrow);
            }
        }
    }
    /**
     * Caches the row's views so setViewHolderData does not repeat the findViewById lookups each
     * time a row is filled.
     */
    class AddressViewHolder {
        TextView tvContent;
        View containerPackages;
        TextView txtRegion;
        ImageView imgRight;
    }
}
