/*
 * Fills list rows with DataObject items, showing each item's text and a check icon only when its
 * isSelection flag is true. getViewHolder looks up a row's two views once and keeps them in a
 * NoteMoreViewHolder. setViewHolderData then writes the item at a given position into that holder.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solriVia.EComShop.R;
import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class NoteMoreAdapter extends BazeAdapter<DataObject, NoteMoreAdapter.NoteMoreViewHolder> {
	public NoteMoreAdapter(Context context, int layoutID, ArrayList<DataObject> items) {
		super(context, layoutID, items);
	}

	@Override
	protected NoteMoreViewHolder getViewHolder(View row) {
		NoteMoreViewHolder holder = new NoteMoreViewHolder();
		holder.iconSelected = (ImageView) row.findViewById(R.id.item_note_icon_check);
		holder.txtContent = (GhtkTextView) row.findViewById(R.id.item_note_txt_content);
		return holder;
	}

	@Override
	protected void setViewHolderData(NoteMoreViewHolder holder, int position) {
		DataObject data = getItem(position);
		holder.txtContent.setText(data.data);
		// Both branches set visibility, so the icon always follows this item's flag whatever the
		// row showed before.
		if (data.isSelection) {
			holder.iconSelected.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the icon's space, so the text stays at the same
			// place in selected and unselected rows.
			holder.iconSelected.setVisibility(View.INVISIBLE);
		}
	}

	class NoteMoreViewHolder {
		ImageView iconSelected;
		GhtkTextView txtContent;
	}
}
