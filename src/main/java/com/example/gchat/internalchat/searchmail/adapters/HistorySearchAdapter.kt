/*
 * Items whose type is USER get a UserVH, and every other type gets a KeywordVH. Each holder finds
 * its item again at click time, from the adapter by layoutPosition. It then passes the position
 * and the item to the onClick or onRemove lambdas that the owner set with setOnClick and
 * setOnRemove. The factories read those fields only when a click happens, so setting them after
 * the rows exist still takes effect.
 */
package com.example.gchat.internalchat.searchmail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.HistorySearchMail
import com.example.gchat.data.model.TypeHistorySearchMail
import com.example.gchat.databinding.ItemHistorySearchMailBinding
import com.example.gchat.databinding.ItemHistoryUserMailBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * Wraps a FastAdapter for the recent searches of the mail search: typed keywords (which can be
 * removed) and users that were picked.
 */
class HistorySearchAdapter {

    companion object {
        private const val TYPE_KEYWORD = 1
        private const val TYPE_USER = 2
    }

    /**
     * These stay null until set. While they are null, a tap or a remove does nothing, since the
     * factories call them with ?.invoke.
     */
    private var onClick: ((position: Int, data: HistorySearchMail) -> Unit)? = null
    private var onRemove: ((position: Int, data: HistorySearchMail) -> Unit)? = null

    /**
     * Two entries count as the same row only when both type and content match, so a keyword and a
     * user with the same text stay separate rows. The !! after bind expects each inflated layout
     * to be a data-binding layout; otherwise creating the holder throws.
     */
    var adapter = FastAdapter<HistorySearchMail>(
        hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<HistorySearchMail>>(
            TYPE_KEYWORD to { _, viewGroup, _ ->
                KeywordVH(
                    DataBindingUtil.bind(viewGroup.inflaterView(R.layout.item_history_search_mail))!!,
                    { pos, item -> onClick?.invoke(pos, item) },
                    { pos, item -> onRemove?.invoke(pos, item) }
                )
            },
            TYPE_USER to { _, viewGroup, _ ->
                UserVH(
                    DataBindingUtil.bind(viewGroup.inflaterView(R.layout.item_history_user_mail))!!
                ) { pos, item -> onClick?.invoke(pos, item) }
            }
        ),
        onItemViewType = {
            if (it.type == TypeHistorySearchMail.USER) TYPE_USER else TYPE_KEYWORD
        },
        compareTheSame = { oldItem, newItem ->
            oldItem.type == newItem.type && oldItem.content == newItem.content
        }
    )

    fun setOnClick(onClick: (position: Int, data: HistorySearchMail) -> Unit) {
        this.onClick = onClick
    }

    fun setOnRemove(onRemove: (position: Int, data: HistorySearchMail) -> Unit) {
        this.onRemove = onRemove
    }

    class KeywordVH(
        private val itemBinding: ItemHistorySearchMailBinding,
        onClick: (position: Int, data: HistorySearchMail) -> Unit,
        onRemove: (position: Int, data: HistorySearchMail) -> Unit
    ) : ViewHolder<HistorySearchMail>(itemBinding) {

        init {
            // The item is looked up when the tap happens instead of being kept from bindData, so
            // the tap follows the row's current position. If no item is found at that position,
            // the tap is ignored.
            itemBinding.root.setOnClickListener {
                (adapter as FastAdapter<HistorySearchMail>).getItemFromPosition(layoutPosition)?.let {
                    onClick(layoutPosition, it)
                }
            }
            // This uses the same lookup as the row tap but hands the item to onRemove. The adapter
            // removes nothing itself, so taking the entry out of the list is up to that callback.
            itemBinding.ivHistorySearchMailItmRemove.setOnClickListener {
                (adapter as FastAdapter<HistorySearchMail>).getItemFromPosition(layoutPosition)?.let {
                    onRemove(layoutPosition, it)
                }
            }
        }

        /**
         * Only the text is bound here. The listeners were set once in init and serve every item
         * this holder shows.
         */
        override fun bindData(data: HistorySearchMail, position: Int) {
            itemBinding.tvHistorySearchMailItmContent.text = data.content
        }
    }

    class UserVH(
        private val itemBinding: ItemHistoryUserMailBinding,
        onClick: (position: Int, data: HistorySearchMail) -> Unit
    ) : ViewHolder<HistorySearchMail>(itemBinding) {

        init {
            // A user row has no remove button, only this row tap, which uses the same position
            // lookup as a keyword row.
            itemBinding.root.setOnClickListener {
                (adapter as FastAdapter<HistorySearchMail>).getItemFromPosition(layoutPosition)?.let {
                    onClick(layoutPosition, it)
                }
            }
        }

        override fun bindData(data: HistorySearchMail, position: Int) {
            itemBinding.tvHistoryUserMailItmContent.text = data.content
        }
    }
}
