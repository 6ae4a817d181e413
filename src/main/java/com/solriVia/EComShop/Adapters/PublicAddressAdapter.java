/*
 * Draws a flattened address tree in a list. Each AddressObject is either an area header, shown as
 * a single title line, or an address at level 1, 2 or 3, shown indented by level with an expand
 * arrow. getView reuses row views through an AddressViewHolder tag and sets each child's
 * visibility on every call, since a recycled view may last have shown the other kind of row.
 * Whether a level 1 or 2 row is open comes from its isOpenView flag; the adapter draws the arrow
 * from that flag and does not change it.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solriVia.EComShop.Fragments.Dialogs.SelectPublicAddressDialogFragment;
import com.bradenex.orderprocess.object.AddressObject;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PublicAddressAdapter extends ArrayAdapter<AddressObject> {

	private Context context;
	private int layout;

	public PublicAddressAdapter(Context context, int layout, ArrayList<AddressObject> mListAddress) {
		super(context, layout, mListAddress);

		this.context = context;
		this.layout = layout;
	}

	/**
	 * getView uses context and layout, which both constructors set.
	 */
	public PublicAddressAdapter(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
		this.context = context;
		this.layout = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder viewHolder;
		AddressObject item = getItem(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(this.layout, parent, false);

			viewHolder = new AddressViewHolder();
			viewHolder.txtAddress = (GhtkTextView) convertView.findViewById(R.id.item_address_txt_address);
			viewHolder.imgSpan = (ImageView) convertView.findViewById(R.id.item_address_img_expand);
			viewHolder.txtArea = (GhtkTextView) convertView.findViewById(R.id.item_address_txt_area);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (AddressViewHolder) convertView.getTag();
		}

		// Header rows return here, so padding and arrow images left from an address row stay on
		// the hidden views until the view next shows an address.
		if (item.areaHeader) {
			viewHolder.txtArea.setVisibility(View.VISIBLE);
			viewHolder.txtAddress.setVisibility(View.GONE);
			viewHolder.imgSpan.setVisibility(View.GONE);

			viewHolder.txtArea.setText(item.name);

			return convertView;
		}

		viewHolder.txtArea.setVisibility(View.GONE);
		viewHolder.txtAddress.setVisibility(View.VISIBLE);
		viewHolder.imgSpan.setVisibility(View.VISIBLE);

		if (viewHolder != null) {
			viewHolder.txtAddress.setText(item.name);

			// Indent by address level; levels 1 and 2 can be expanded
			switch (item.level) {
				case 2:
					viewHolder.txtAddress.setPadding(50, 15, 0, 15);
					viewHolder.imgSpan.setVisibility(View.VISIBLE);
					if (item.isOpenView) {
						Resources res = context.getResources();
						viewHolder.imgSpan.setImageDrawable(res.getDrawable(R.drawable.gray_down));
					} else {
						Resources res = context.getResources();
						viewHolder.imgSpan.setImageDrawable(res.getDrawable(R.drawable.right));
					}
					break;
				case 1:
					viewHolder.txtAddress.setPadding(20, 15, 0, 15);
					viewHolder.imgSpan.setVisibility(View.VISIBLE);
					if (item.isOpenView) {
						Resources res = context.getResources();
						viewHolder.imgSpan.setImageDrawable(res.getDrawable(R.drawable.gray_down));
					} else {
						Resources res = context.getResources();
						viewHolder.imgSpan.setImageDrawable(res.getDrawable(R.drawable.right));
					}
					break;
				case 3:
					viewHolder.txtAddress.setPadding(75, 15, 0, 15);
					viewHolder.imgSpan.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}
		return convertView;
	}


	class AddressViewHolder {
		GhtkTextView txtAddress;
		ImageView imgSpan;
		GhtkTextView txtArea;
	}

	public SelectPublicAddressDialogFragment rootDialogFragmetn;
}
