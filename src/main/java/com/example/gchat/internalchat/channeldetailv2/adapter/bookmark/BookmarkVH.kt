/*
 * Binds a plain bookmark as a title taken from its text and an "author, date" subtitle. A row
 * click passes the bookmark at the current layout position to onClickItem.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.bookmark

import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.TimeUtils

class BookmarkVH(private val itemBinding: ItemBookmarkBinding, onClickItem: ((BookMark?) -> Unit)? = null) :ViewHolder<BookMark>(itemBinding) {
    override fun bindData(data: BookMark, position: Int) {
        itemBinding.tvBookmarkItmTitle.text = data.text
        // A missing author yields a subtitle starting with ", ".
        itemBinding.tvBookmarkItmSubtitle.text = "${data.author?.lastName ?: ""}, ${TimeUtils.formatDateBookmark(data.created)}"
    }

    init {
        // The position is read when the click happens; a null onClickItem makes clicks do nothing.
        itemBinding.root.setOnClickListener { onClickItem?.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition)) }
    }
}
