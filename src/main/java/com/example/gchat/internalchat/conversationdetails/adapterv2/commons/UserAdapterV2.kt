package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.gchat.R
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.shopservice.data.model.campaign.Author

/**
 * The overlapping avatars of an appointment's members. initData sets the avatar size and builds
 * the adapter; submitData shows at most MAX_AVATAR cells, the last one carrying "+n" when the total
 * is larger than what is shown.
 */
class UserAdapterV2 {
    private var onClick: (() -> Unit)? = null

    @get:JvmName("adapterOrNull")
    var adapter: FastAdapter<Any>? = null
        private set

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    fun getAdapter(): FastAdapter<Any>? = adapter

    fun initData(sizeIcon: Int?) {
        val map = hashMapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>>(
            TYPE_USER to { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                UserVH(inflater.inflate(R.layout.internal_item_user, parent, false), sizeIcon) { onClick?.invoke() }
            },
            TYPE_MORE to { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                UserMoreVH(inflater.inflate(R.layout.internal_item_user_more, parent, false), sizeIcon) { onClick?.invoke() }
            })
        adapter = FastAdapter(
            map,
            { item: Any -> if (item is AvatarMore) TYPE_MORE else TYPE_USER },
            { oldItem: Any, newItem: Any ->
                if (oldItem is Author && newItem is Author) oldItem.id == newItem.id else oldItem === newItem
            },
            null,
            { oldItem: Any, newItem: Any -> oldItem == newItem }
        )
    }

    /** total is the number of members, of which list holds the first ones. */
    fun submitData(list: List<Author>, total: Int) {
        if (adapter == null) initData(null)
        val count = maxOf(total, list.size)
        val items = mutableListOf<Any>()
        if (count <= MAX_AVATAR) {
            items.addAll(list)
        } else {
            items.addAll(list.take(MAX_AVATAR - 1))
            items.add(AvatarMore().apply {
                user = list.getOrNull(MAX_AVATAR - 1)
                more = count - (MAX_AVATAR - 1)
            })
        }
        adapter?.submitList(items)
    }

    companion object {
        const val MAX_AVATAR = 5
        private const val TYPE_USER = 1
        private const val TYPE_MORE = 2
    }
}
