/*
 * Binds AddressObject items into the rows of an address search list. getViewHolder looks up a
 * row's views once, and setViewHolderData fills them from the item at each position. Each row
 * shows the item's spannable text and a region label chosen by the item's id. It also shows an
 * arrow whose presence and direction come from the item's type and isOpenView flag.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.popupview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.ecomcarrier.R;
import com.bradenex.orderprocess.object.AddressObject;

import java.util.ArrayList;

public class SearchAddressAdapter extends BazeAdapter<AddressObject, SearchAddressAdapter.AddressViewHolder> {
    public SearchAddressAdapter(Context context, int idLayout, ArrayList<AddressObject> arr) {
        super(context, idLayout, arr);
    }

    @Override
    protected AddressViewHolder getViewHolder(View baseView) {
        AddressViewHolder holder = new AddressViewHolder();

        holder.tvContent = (GhtkTextView) baseView.findViewById(R.id.row_address_detail);
        holder.txtRegion = (GhtkTextView)baseView.findViewById(R.id.txt_region); //Miền bắc/nam/trung
        holder.containerPackages = baseView.findViewById(R.id.row_address_container);
        holder.imgRight = (ImageView) baseView.findViewById(R.id.img_right);

        return holder;
    }

    @Override
    protected void setViewHolderData(AddressViewHolder holder, int position) {
        AddressObject postion_address = getItem(position);
        holder.tvContent.setText(postion_address.toSpannable());
        // Only ids 1, 126 and 129 show a region label. Every other id falls to the else branch,
        // which hides the label so a bind never keeps text set for another item.
        if (postion_address.id == 1) {
            holder.txtRegion.setText("MIỀN BẮC");
            holder.txtRegion.setVisibility(View.VISIBLE);
        } else if (postion_address.id == 126) {
            holder.txtRegion.setText("MIỀN NAM");
            holder.txtRegion.setVisibility(View.VISIBLE);
        } else if (postion_address.id == 129) {
            holder.txtRegion.setText("MIỀN TRUNG");
            holder.txtRegion.setVisibility(View.VISIBLE);
        } else {
            holder.txtRegion.setVisibility(View.GONE);
        }
        // Type 2 rows get no arrow. Other types always show one: ic_black_down_arrow when
        // isOpenView is true, otherwise ic_black_right_arrow. For example, type 1 with isOpenView
        // false shows the right arrow.
        if (postion_address.type == 2) {
            holder.imgRight.setVisibility(View.GONE);
        } else {
            holder.imgRight.setVisibility(View.VISIBLE);
            if (postion_address.isOpenView) {
                holder.imgRight.setImageResource(R.drawable.ic_black_down_arrow);
            } else {
                holder.imgRight.setImageResource(R.drawable.ic_black_right_arrow);
            }
        }
    }

    /**
     * Caches the views found in one row so setViewHolderData can set them without searching again.
     */
    class AddressViewHolder {
        GhtkTextView tvContent;
        View containerPackages;
        GhtkTextView txtRegion;
        ImageView imgRight;
    }
}
