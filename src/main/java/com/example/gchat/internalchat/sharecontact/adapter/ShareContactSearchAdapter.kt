/*
 * Wraps a FastAdapter that shows users, conversations and one trailing padding row for
 * share-contact search. Each item's class picks its view type. User and conversation rows share
 * one layout and one highlightText, and their clicks go to onClick with the item and its position.
 * Set onClick first, then fill the list with submitData.
 */
package com.example.gchat.internalchat.sharecontact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemPaddingBinding
import com.example.gchat.databinding.InternalItemShareContactSearchBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ShareContactSearchAdapter {
    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_CONVERSATION = 1
        private const val VIEW_TYPE_PADDING = 2
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
        const val ADD_BUTTON = "ADD_BUTTON"
    }

    var adapter: FastAdapter<Any>
    /**
     * Read at click time, so it can be set after construction. While it is null, clicks are
     * dropped.
     */
    var onClick: ((Any, Int) -> Unit)? = null
    val highlightText = SearchAllAdapter.SearchHighlightText()

    init {
        // Each factory uses only the parent to inflate its layout. The user callback drops null
        // data, and the conversation callback also drops a null position.
        val viewHolders: HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>> =
            hashMapOf(VIEW_TYPE_USER to { _, parent, _ ->
                AddMemberVH(
                    DataBindingUtil.bind<InternalItemShareContactSearchBinding>(parent.inflaterView(R.layout.internal_item_share_contact_search))!!,
                    highlightText
                ) { data: Any?, position: Int -> data?.let { onClick?.invoke(it, position) } }
            }, VIEW_TYPE_CONVERSATION to { _, parent, _ ->
                AddChannelVH(
                    DataBindingUtil.bind<InternalItemShareContactSearchBinding>(parent.inflaterView(R.layout.internal_item_share_contact_search))!!,
                    highlightText
                ) { data: Any?, position: Int? ->
                    if (data != null && position != null) onClick?.invoke(data, position)
                }
            }, VIEW_TYPE_PADDING to { _, parent, _ ->
                TextSuggestVH(
                    DataBindingUtil.bind<InternalItemPaddingBinding>(parent.inflaterView(R.layout.internal_item_padding))!!
                )
            })
        adapter = FastAdapter(
            viewHolders, {
                // Any other class, including the "" from submitData, becomes a padding row.
                when (it) {
                    is UserDTO -> VIEW_TYPE_USER
                    is Conversation -> VIEW_TYPE_CONVERSATION
                    else -> VIEW_TYPE_PADDING
                }
            },
            { oldItem, newItem ->
                if (oldItem is UserDTO && newItem is UserDTO) {
                    // Rows are matched by id, so a changed user keeps the same row.
                    oldItem.id == newItem.id
                } else if (oldItem is Conversation && newItem is Conversation) {
                    oldItem.conversationID == newItem.conversationID
                } else if (oldItem is String && newItem is String) {
                    // Any two strings match, so the padding row counts as one item across submits.
                    true
                } else {
                    // Items of different types never match.
                    false
                }
            }, { _, _ -> PAYLOAD_SELECTED }, { _, _ -> false })
    }

    /**
     * @param data -> to be displayed
     * @param onSubmit -> called after the list has been submitted
     */
    fun submitData(data: ArrayList<Any>, onSubmit: (() -> Unit)? = null) {
        // This changes the caller's list, so each call on the same list adds one more "".
        data.add("") // trailing padding item
        // onSubmit runs from submitList's completion callback.
        adapter.submitList(data) { onSubmit?.invoke() }
    }
}
