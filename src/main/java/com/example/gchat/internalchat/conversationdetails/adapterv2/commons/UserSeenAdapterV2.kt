package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * The row of small avatars under a message that shows who has seen it: at most MAX_AVATAR
 * avatars, then a "+n" cell for the others. A tap on any cell calls the click set by setOnClick.
 */
class UserSeenAdapterV2 {
    private var onClick: (() -> Unit)? = null

    private val map = hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>>(
        TYPE_AVATAR to { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
            AvatarVH(inflater.inflate(R.layout.item_seen_msg_layout, parent, false)) { onClick?.invoke() }
        },
        TYPE_MORE to { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
            MoreVH(inflater.inflate(R.layout.item_seen_msg_more, parent, false)) { onClick?.invoke() }
        })

    val adapter: FastAdapter<Any> = FastAdapter(
        map,
        { item: Any -> if (item is Int) TYPE_MORE else TYPE_AVATAR },
        { oldItem: Any, newItem: Any ->
            if (oldItem is UserSeenV3 && newItem is UserSeenV3) oldItem.id == newItem.id else oldItem == newItem
        },
        null,
        { oldItem: Any, newItem: Any -> oldItem == newItem }
    )

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    fun submitData(list: List<UserSeenV3>) {
        val items = mutableListOf<Any>()
        items.addAll(list.take(MAX_AVATAR))
        if (list.size > MAX_AVATAR) {
            items.add(list.size - MAX_AVATAR)
        }
        adapter.submitList(items)
    }

    companion object {
        const val MAX_AVATAR = 5
        private const val TYPE_AVATAR = 1
        private const val TYPE_MORE = 2
    }
}
