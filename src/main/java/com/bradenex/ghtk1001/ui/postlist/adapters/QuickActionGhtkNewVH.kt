/*
 * View holder for one quick action, showing an optional icon and a name. A full bind sets both. A
 * payload bind with PAYLOAD_TITLE sets only the name. A click looks up the current item in its
 * adapter and passes it to the callback.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.databinding.ItemQuickActionGhtkNewBinding
import com.bradenex.ghtk1001.ui.postlist.adapters.QuickActionGhtkNewAdapter.Companion.PAYLOAD_TITLE

class QuickActionGhtkNewVH(
    private val itemBinding: ItemQuickActionGhtkNewBinding,
    onClick: ((action: GhtkNewQuickAction) -> Unit)? = null
) : ViewHolder<GhtkNewQuickAction>(itemBinding) {
    init {
        itemBinding.root.setOnClickListener {
            // The item is read at click time by layoutPosition, so moves after binding still give
            // the right action. If no item is there, !! throws.
            onClick?.invoke((adapter as FastAdapter<GhtkNewQuickAction>).getItemFromPosition(layoutPosition)!!)
        }
    }

    override fun bindData(data: GhtkNewQuickAction, payloads: List<Any>) {
        // Payloads other than PAYLOAD_TITLE are ignored. For example, the list [PAYLOAD_TITLE]
        // resets the name but leaves the icon as it is.
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_TITLE -> {
                    itemBinding.tvQuickActionGhtkNewItmName.text = data.name
                }
            }
        }
    }

    override fun bindData(data: GhtkNewQuickAction, position: Int) {
        // Icons of -1 or below mark "no icon": the view is hidden and setImageResource is skipped.
        itemBinding.ivQuickActionGhtkNewItmIcon.show(data.icon > -1)

        if (data.icon > -1) {
            itemBinding.ivQuickActionGhtkNewItmIcon.setImageResource(data.icon)
        }
        itemBinding.tvQuickActionGhtkNewItmName.text = data.name
    }
}
