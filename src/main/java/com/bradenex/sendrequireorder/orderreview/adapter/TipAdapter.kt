/*
 * Shows tip options as fixed-width, centered items and reports taps by position to an OnClickItem
 * listener. Selection lives in each TipObj's isSelected flag, so the caller must update the flags
 * and notify the adapter to repaint. getTipObjSelected reads those flags back.
 */
package com.bradenex.sendrequireorder.orderreview.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemTipRqBinding
import com.bradenex.orderprocess.`object`.TipObj

/**
 * items is a public var, and assigning a new list does not notify the adapter by itself.
 */
class TipAdapter(var items: List<TipObj>) :
	RecyclerView.Adapter<TipAdapter.ItemVH>() {

	interface OnClickItem {
		fun onClick(position: Int)
	}

	var onClickItem: OnClickItem? = null

	/**
	 * Returns the first selected tip, or null when none is selected; if several are flagged, only
	 * the first is returned.
	 */
	fun getTipObjSelected() = this.items.firstOrNull { it.isSelected }

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemVH {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_tip_rq,
			viewGroup, false)
		// Pixel values: 120 wide, 3 on each margin, centered; these params replace the ones the
		// inflater set.
		val layoutParams = LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT)
		layoutParams.setMargins(3, 3, 3, 3)
		layoutParams.gravity = Gravity.CENTER
		view.layoutParams.width = 120
		view.layoutParams = layoutParams
		return ItemVH(
			view
		)
	}

	override fun onBindViewHolder(vhTipObj: ItemVH, position: Int) {
		vhTipObj.bindView(items[position], position)
	}

	override fun getItemCount() = items.size

	inner class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var binding: ItemTipRqBinding? = DataBindingUtil.bind(itemView)

		fun bindView(item: TipObj, position: Int) {
			binding?.apply {
				tvTipName.text = item.name
				// Both branches set the background and text color so a recycled view never keeps
				// the previous tip's selected look.
				if (item.isSelected) {
					itemTipName.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp)
					tvTipName.setTextColor(ContextCompat.getColor(itemView.context,
						R.color.colorWhite))
				} else {
					itemTipName.setBackgroundResource(R.drawable.bg_green_round_radius_5dp_stroke)
					tvTipName.setTextColor(ContextCompat.getColor(itemView.context,
						R.color.accent))
				}
			}
			// Bound to the whole item root, and the position is fixed when the row is bound.
			binding?.root?.setOnClickListener {
				onClickItem?.onClick(position)
			}
		}
	}

}
