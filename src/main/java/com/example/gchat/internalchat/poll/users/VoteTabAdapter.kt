/*
 * Shows poll options as selectable tabs in a list with a single view type. Each row shows the
 * option's content and vote total, and a tap reports that option's pollOptionId through
 * tabSelected. The adapter builds VoteTabVH rows from item_vote_tab_poll. A row's click listener
 * finds its item in the owning FastAdapter by layoutPosition. Selection styling comes from
 * OptionPoll.tabSelected, on a full bind or on a PAYLOAD_SELECTED partial bind.
 */
package com.example.gchat.internalchat.poll.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.databinding.ItemVoteTabPollBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

class VoteTabAdapter {
    /**
     * Read when a row is clicked, not when rows are created, so it can be assigned after the
     * adapter is built; while it is null, taps do nothing.
     */
    var tabSelected: ((Long?)->Unit)? = null
    var adapter = FastAdapter<OptionPoll>(
        hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                VoteTabVH(
                    DataBindingUtil.bind<ItemVoteTabPollBinding>(
                        parent.inflaterView(R.layout.item_vote_tab_poll)
                    )!!,
                    { item ->
                        tabSelected?.invoke(item)
                    }
                )
            }
        ),
        {
            // Every item maps to view type 1, the only key in the factory map above.
            1
        },
        {oldItem, newItem ->
            oldItem.pollOptionId == newItem.pollOptionId
        })

    class VoteTabVH(private val itemBinding: ItemVoteTabPollBinding, onTabSelected: ((Long?)->Unit)?) :
        ViewHolder<OptionPoll>(itemBinding) {

        init {
            itemBinding.root.setOnClickListener {
                if (onTabSelected != null) {
                    // layoutPosition is read at click time, so the id matches the row's current
                    // place in the list; if no item is found there, the callback gets a null id.
                    val itemClicked = (adapter as FastAdapter<OptionPoll>).getItemFromPosition(layoutPosition)
                    onTabSelected.invoke(itemClicked?.pollOptionId)
                }
            }
        }

        override fun bindData(data: OptionPoll, position: Int) {
            // A null content shows as empty text and a null total shows as "0".
            itemBinding.tvVoteTabPollItmContent.text = data.content ?: ""
            itemBinding.tvVoteTabPollItmCount.text = (data.total ?: 0).toString()
            bindTabSelected(data.tabSelected)
        }

        // Only PAYLOAD_SELECTED is handled. It restyles the selection, while the content and count
        // keep their last bound text; any other payload changes nothing.
        override fun bindData(data: OptionPoll, payloads: List<Any>) {
            payloads.forEach {
                when (it) {
                    PAYLOAD_SELECTED -> {
                        bindTabSelected(data.tabSelected)
                    }
                }
            }
        }

        private fun bindTabSelected(isSelected: Boolean) {
            itemBinding.vVoteTabPollItm.show(isSelected)
            itemBinding.tvVoteTabPollItmCount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelected) R.color.colorPrimary else R.color.color_gray_1001
                )
            )
            itemBinding.tvVoteTabPollItmContent.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelected) R.color.colorPrimary else R.color.color_gray_66
                )
            )
            itemBinding.tvVoteTabPollItmContent.currentFont = if (isSelected) GhtkTextView.Medium else GhtkTextView.Regular
            itemBinding.tvVoteTabPollItmCount.currentFont = if (isSelected) GhtkTextView.Medium else GhtkTextView.Regular
        }
    }

    companion object {
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
