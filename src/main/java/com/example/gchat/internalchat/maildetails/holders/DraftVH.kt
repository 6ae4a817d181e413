/*
 * Displays a draft Email row by putting its fr text into the content view, and forwards clicks to
 * the adapter. A click on the remove icon sends the item's id to removeEmail, and a click on the
 * row sends the item to openDraftEmail. Both listeners are set once in init and read
 * adapterPosition at click time, so they act on whichever item is currently bound.
 */
package com.example.gchat.internalchat.maildetails.holders

import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.databinding.ItemEmailDetailDraftBinding
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter

class DraftVH(
    private val binding: ItemEmailDetailDraftBinding,
    private val adapter: FullEmailListAdapter
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.ivEmailDetailDraftRemove.setOnClickListener {
            // If no item is at this position or its id is null, removeEmail is still invoked, with
            // an empty string.
            adapter.removeEmail?.invoke(adapter.getItemWithPos(adapterPosition)?.id ?: "")
        }
        itemView.setOnClickListener {
            adapter.getItemWithPos(adapterPosition)?.let { item ->
                adapter.openDraftEmail?.invoke(item)
            }
        }
    }

    fun bindData(item: Email?) {
        binding.tvEmailDetailDraftContent.text = item?.fr
    }
}
