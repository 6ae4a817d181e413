/*
 * Fills list rows with PickAddress entries. Each row shows the name and phone as a title, an
 * address line made of two parts, and a checked or empty box that follows the entry's isSelection
 * flag. getViewHolder looks up a row's three views once into a PickAddressViewHolder, and
 * setViewHolderData writes the entry at a position into that holder.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solriVia.EComShop.R;
import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.PickAddress;

import java.util.ArrayList;

public class PickAddressAdapter extends BazeAdapter<PickAddress, PickAddressAdapter.PickAddressViewHolder> {
	public PickAddressAdapter(Context context, int layoutID, ArrayList<PickAddress> items) {
		super(context, layoutID, items);
	}

	@Override
	protected PickAddressViewHolder getViewHolder(View row) {
		PickAddressViewHolder holder = new PickAddressViewHolder();
		holder.txtTitle = (GhtkTextView) row.findViewById(R.id.row_hub_create_note_txt_title);
		holder.txtContent = (GhtkTextView) row.findViewById(R.id.row_hub_create_note_txt_content);
		holder.icon = (ImageView) row.findViewById(R.id.row_hub_create_note_icon_selection);
		return holder;
	}

	@Override
	protected void setViewHolderData(PickAddressViewHolder holder, int position) {
		PickAddress data = getItem(position);
		// For example, fullname "A" and tel "123" give "A / 123"; a null part is printed as the
		// text "null", since Java string concatenation turns null into that word.
		String str = data.fullname + " / " + data.tel;
		holder.txtTitle.setText(str);
		// last_address comes first, so last_address "B" and first_address "C" give "B, C".
		str = data.last_address + ", " + data.first_address;
		holder.txtContent.setText(str);
		// Both branches set an image, so the box always matches this entry's flag whatever the row
		// showed before.
		if (data.isSelection) {
			holder.icon.setImageResource(R.drawable.ic_black_box_checked);
		} else {
			holder.icon.setImageResource(R.drawable.ic_black_box);
		}
	}

	class PickAddressViewHolder {
		GhtkTextView txtTitle;
		GhtkTextView txtContent;
		ImageView icon;
	}
}
