/*
 * Shows a list of HubItem rows with a check icon on selected rows and a radio icon on the others.
 * Tapping a row clears the selection on every item, marks the tapped one, redraws the list, and
 * then calls the constructor callback. That callback can read the choice back through checkedItem.
 * The selection lives only in each item's isSelect flag, so whoever supplied data sees the same
 * flags change.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bradenex.base.BaseAdapter
import com.bradenex.base.BaseVH
import com.bradenex.base.inflaterView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemPickHubBinding
import com.bradenex.orderprocess.`object`.HubItem

class ListPickHubAdapter(var mCallback: () -> Unit) : BaseAdapter<HubItem>() {

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<HubItem> {
        return VH(v as ItemPickHubBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPickHubBinding.bind(viewGroup.inflaterView(R.layout.item_pick_hub))
    }

    override fun getItemPosition(pos: Int): HubItem = data[pos]

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every flag is cleared before the tapped one is set, so after a tap exactly one item is
     * selected. notifyDataSetChanged redraws all rows because any of them may have switched icon.
     * The position must be a valid index into data, or the indexing throws.
     */
    private fun setCheck(position: Int){
        data.forEach {
            it.isSelect = false
        }
        data[position].isSelect = true
        notifyDataSetChanged()
    }

    /**
     * Returns the first item with isSelect true, or null if none is marked. If the supplied data
     * marks several items before any tap, the first of them wins.
     */
    val checkedItem: HubItem?
        get() = data.find {
            it.isSelect
        }

    inner class VH(private val binding: ItemPickHubBinding) : BaseVH<HubItem>(binding.root) {

        override fun bindData(data: HubItem?, position: Int) {
            super.bindData(data, position)
            data?.let { item->
                binding.apply {
                    // Hubs are numbered from one, so position 0 shows 1 followed by the hub's full
                    // address.
                    tvTitleHUb.text = "Kho ${position + 1}: ${item.hub.fullAddress}"
                    if (item.isSelect) {
                        icSelectHub.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context, R.drawable.ic_check_circle_24
                            )
                        )
                    } else {
                        icSelectHub.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context, R.drawable.ic_radio_circle_uncheck
                            )
                        )
                    }
                }
                // setCheck runs before mCallback, so the callback already sees the new selection
                // through checkedItem.
                itemView.setOnClickListener {
                    setCheck(position)
                    mCallback.invoke()
                }
            }

        }
    }
}
