/*
 * Builds the horizontal list of mail filter chips on FastAdapter with a single view type. Each
 * chip shows its chosen value or its name, and turns green with white text once it has selected
 * tags. Taps go from the holder to the adapter's onClick, and a PAYLOAD_UPDATE_VALUE change
 * rebinds only the chip's look.
 */
package com.example.gchat.internalchat.filtermail

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.FilterMail
import com.example.gchat.databinding.ItemFilterMailHorizontalBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class FilterMailHorizontalAdapter {

    companion object {
        const val PAYLOAD_UPDATE_VALUE = "PAYLOAD_UPDATE_VALUE"
    }

    var onClick: ((position: Int, data: FilterMail) -> Unit)? = null
    /**
     * Every item maps to view type 1, the only key in the factory map, and the !! throws if the
     * inflated layout has no data binding. The holder's lambda reads onClick at tap time, so
     * setting onClick after construction still works.
     */
    var adapter = FastAdapter<FilterMail>(
        hashMapOf(
            1 to { _, viewGroup, _ ->
                FilterMailVH(
                    DataBindingUtil.bind(
                        viewGroup.inflaterView(R.layout.item_filter_mail_horizontal)
                    )!!
                ) { pos, item ->
                    onClick?.invoke(pos, item)
                }
            }
        ),
        onItemViewType = {
            1
        },
        compareTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    )

    class FilterMailVH(
        private val itemBinding: ItemFilterMailHorizontalBinding,
        onClick: ((position: Int, data: FilterMail) -> Unit)? = null
    ) :
        ViewHolder<FilterMail>(itemBinding) {

        init {
            // The item is looked up by layoutPosition when tapped; if that position no longer maps
            // to an item, the tap is dropped.
            itemBinding.root.setOnClickListener {
                (adapter as FastAdapter<FilterMail>).getItemFromPosition(layoutPosition)?.let {
                    onClick?.invoke(layoutPosition, it)
                }
            }
        }

        override fun bindData(data: FilterMail, position: Int) {
            bindDateSelected(data)
        }

        // Only PAYLOAD_UPDATE_VALUE refreshes the chip; any other payload leaves the view as it
        // is.
        override fun bindData(data: FilterMail, payload: Any) {
            when (payload) {
                PAYLOAD_UPDATE_VALUE -> {
                    bindDateSelected(data)
                }
            }
        }

        private fun bindDateSelected(data: FilterMail) {
            // With name "Label" and selectedStr "Work" the title is "Work"; with selectedStr null
            // or empty it is "Label".
            itemBinding.tvFilterMailHorizontalItmTitle.text =
                if (data.selectedStr.isNullOrEmpty()) {
                    data.name
                } else {
                    data.selectedStr
                }
            // The highlight follows only tagSelectedList, so a chip can show a chosen value yet
            // stay gray while that list is empty.
            if (data.tagSelectedList.isNullOrEmpty().not()) {
                itemBinding.tvFilterMailHorizontalItmTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                itemBinding.ivFilterMailHorizontalItmDropDown.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                itemBinding.constFilterMailHorizontalItm.setBackgroundResource(R.drawable.bg_green_24dp)
            } else {
                itemBinding.tvFilterMailHorizontalItmTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray_dark
                    )
                )

                itemBinding.ivFilterMailHorizontalItmDropDown.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray_dark
                    )
                )
                itemBinding.constFilterMailHorizontalItm.setBackgroundResource(R.drawable.bg_ios_bg_color_24dp)
            }
        }
    }
}
