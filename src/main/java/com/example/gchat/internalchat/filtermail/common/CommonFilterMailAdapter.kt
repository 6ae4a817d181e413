/*
 * Builds a one-view-type list adapter for tag filter rows, each showing an optional icon, a
 * selection tick and the tag name. FastAdapter creates FilterMailVH holders from
 * item_filter_mail_common. When a row is tapped, the holder looks up the item at its layout
 * position and hands it to the outer onClick. The holder's callback reads onClick only at tap
 * time, so onClick can be set after the adapter is built.
 */
package com.example.gchat.internalchat.filtermail.common

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.TagFilterMail
import com.example.gchat.databinding.ItemFilterMailCommonBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class CommonFilterMailAdapter {

    var onClick: ((TagFilterMail) -> Unit)? = null

    /**
     * Every item maps to view type 1, so the single factory in onBindViews serves all rows, and
     * items count as the same only when equal.
     */
    var adapter = FastAdapter<TagFilterMail>(
        onBindViews = hashMapOf(
            1 to { _, parent, _ ->
                FilterMailVH(
                    DataBindingUtil.bind(parent.inflaterView(R.layout.item_filter_mail_common))!!,
                ) {
                    onClick?.invoke(it)
                }
            },
        ),
        onItemViewType = { _ -> 1 },
        compareTheSame = { oldItem, newItem -> oldItem == newItem }
    )

    class FilterMailVH(
        private val itemBinding: ItemFilterMailCommonBinding,
        private val onClick: ((TagFilterMail) -> Unit)? = null
    ) : ViewHolder<TagFilterMail>(itemBinding) {

        init {
            // The listener is set once per holder, so it finds the item by the current
            // layoutPosition at tap time instead of keeping the bound data.
            itemBinding.root.setOnClickListener {
                (adapter as FastAdapter<TagFilterMail>).getItemFromPosition(layoutPosition)?.let {
                    onClick?.invoke(it)
                }
            }
        }

        override fun bindData(data: TagFilterMail, position: Int) {
            // With an icon, the icon takes the leading image and the tick moves to the trailing
            // one; without an icon, the leading image shows the tick.
            if (!data.icon.isNullOrEmpty()) {
                if (!data.icon.isNullOrEmpty()) {
                    itemBinding.ivFilterMailDateItmChecked.visibility = View.VISIBLE
                    GlideHelper.loadAvatar(
                        data.icon!!,
                        itemBinding.ivFilterMailDateItmChecked
                    )
                }
                if (data.isSelected) {
                    itemBinding.ivFilterMailDateItmCheckedEnd.visibility = View.VISIBLE
                    itemBinding.ivFilterMailDateItmCheckedEnd.setImageResource(R.drawable.ic_tick_green)
                } else {
                    // INVISIBLE keeps the slot's width so titles stay aligned, and each branch
                    // sets visibility because a recycled view keeps its last state.
                    itemBinding.ivFilterMailDateItmCheckedEnd.visibility = View.INVISIBLE
                }
            } else {
                if (data.isSelected) {
                    itemBinding.ivFilterMailDateItmChecked.visibility = View.VISIBLE
                    itemBinding.ivFilterMailDateItmChecked.setImageResource(R.drawable.ic_tick_green)
                } else {
                    itemBinding.ivFilterMailDateItmChecked.visibility = View.INVISIBLE
                }
            }
            itemBinding.tvFilterMailDateItmTitle.text = data.name
        }
    }
}
