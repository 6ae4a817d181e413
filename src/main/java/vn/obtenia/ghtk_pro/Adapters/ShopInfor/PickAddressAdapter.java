/*
 * Shows each PickAddress as a row with a title line joining full name and phone, a content line
 * joining the two address parts, and a checkbox image chosen from the selection flag. BazeAdapter
 * drives it through getViewHolder, which finds the three views, and setViewHolderData, which fills
 * them for one position.
 */
package vn.obtenia.ghtk_pro.Adapters.ShopInfor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import com.bradenex.base.adapter.BazeAdapter;
import vn.obtenia.ghtk_pro.Objects.PickAddress;
import vn.obtenia.ghtk_pro.R;

public class PickAddressAdapter extends BazeAdapter<PickAddress, PickAddressAdapter.PickAddressViewHolder> {
    public PickAddressAdapter(Context context, int resource, ArrayList<PickAddress> data) {
        super(context, resource, data);
    }

    class PickAddressViewHolder {
        GhtkTextView txtTitle;
        GhtkTextView txtContent;
        ImageView icon;
    }

    @Override
    protected PickAddressViewHolder getViewHolder(View convertView) {
        PickAddressViewHolder holder = new PickAddressViewHolder();
        holder.txtTitle = (GhtkTextView) convertView.findViewById(R.id.row_hub_create_note_txt_title);
        holder.txtContent = (GhtkTextView) convertView.findViewById(R.id.row_hub_create_note_txt_content);
        holder.icon = (ImageView) convertView.findViewById(R.id.row_hub_create_note_icon_selection);
        return holder;
    }

    @Override
    protected void setViewHolderData(PickAddressViewHolder viewHolder, int position) {
        PickAddress address = getItem(position);

        // With fullname "A" and tel "B" the title reads "A / B"; a null field is written as the
        // text "null" by string concatenation.
        String title = address.fullname + " / " + address.tel;
        viewHolder.txtTitle.setText(title);

        // The order is last_address first, then first_address, so "X" and "Y" give "X, Y" with
        // last_address as X.
        String content = address.last_address + ", " + address.first_address;
        viewHolder.txtContent.setText(content);

        if (address.isSelection == true) {
            viewHolder.icon.setImageResource(R.mipmap.ic_black_box_checked);
        } else {
            viewHolder.icon.setImageResource(R.mipmap.ic_black_box);
        }
    }

}
