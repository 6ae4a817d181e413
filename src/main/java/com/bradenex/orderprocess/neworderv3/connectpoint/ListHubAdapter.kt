/*
 * Shows HubItem addresses as a single-choice list, numbers each row from 1 and marks the selected
 * row with an icon. Tapping a row clears isSelect on every item, sets it on the tapped item and
 * redraws the whole list. Only then does it call mCallback, so the callback sees the new selection
 * already in place. getCheckedItem gives back the first selected item, or null when none is
 * selected.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.base.BaseAdapter
import com.bradenex.base.BaseVH
import com.bradenex.base.inflaterView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemPickHubBinding
import com.bradenex.orderprocess.`object`.HubItem

class ListHubAdapter(var mCallback: () -> Unit) : BaseAdapter<HubItem>() {

    /**
     * The cast holds because getDataBinding always inflates item_pick_hub.
     */
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<HubItem> = VH(v as ItemPickHubBinding)

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding = ItemPickHubBinding.bind(viewGroup.inflaterView(R.layout.item_pick_hub))

    override fun getItemPosition(pos: Int): HubItem = data[pos] as HubItem

    override fun getItemCount(): Int = data.size

    inner class VH(private val binding: ItemPickHubBinding) : BaseVH<HubItem>(binding.root) {
        override fun bindData(data: HubItem?, position: Int) {
            super.bindData(data, position)
            data?.let {
                // Position is zero-based, so the first row reads "#1".
                binding.tvTitleHUb.text = "Đ/c #" + (position + 1) + ": " + data.hub.fullAddress
                if (data.isSelect)
                    binding.icSelectHub.visibility = View.VISIBLE
                else binding.icSelectHub.visibility = View.INVISIBLE
                itemView.setOnClickListener {
                    // Uses the position captured at bind time, which notifyDataSetChanged
                    // refreshes by rebinding every row.
                    setCheck(position)
                    mCallback.invoke()
                }
            }
        }
    }

    private fun setCheck(position: Int) {
        data.forEach { hubItem ->
            hubItem.isSelect = false
        }
        data[position].isSelect = true
        // The whole list is redrawn because the previously selected row can be anywhere.
        notifyDataSetChanged()
    }

    fun getCheckedItem(): HubItem? {
        // Scans in list order and returns the first match; setCheck leaves at most one item
        // selected.
        data.forEach {
            if (it.isSelect)
                return it
        }
        return null
    }
}
