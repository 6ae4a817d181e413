/*
 * Shows a Station1001 row: its name, in colorPrimary when selected and black otherwise, plus a
 * divider hidden on the last row. Taps look up the row's item from the owning FastAdapter by
 * layout position.
 */
package com.bradenex.ghtk1001.ui.womenday.station

import androidx.core.content.ContextCompat
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.databinding.ItemStation1001Binding

class StationVH(
    private val itemBinding: ItemStation1001Binding,
    onClickItem: (Station1001) -> Unit
) : ViewHolder<Station1001>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            // The item is looked up at tap time, so the list as it is then is used.
            onClickItem((adapter as FastAdapter<Station1001>).getItemFromPosition(layoutPosition)!!)
        }
    }

    override fun bindData(data: Station1001, position: Int) {
        itemBinding.apply {
            tvStationItmTitle.text = data.name
            // With 3 items, rows 0 and 1 show the divider and row 2 hides it.
            vStationItmDivider.show(absoluteAdapterPosition != adapter!!.itemCount - 1)
            val textColor = ContextCompat.getColor(
                itemView.context,
                if (data.isSelected) R.color.colorPrimary else R.color.black
            )
            tvStationItmTitle.setTextColor(textColor)
        }
    }

}
