/*
 * Renders the overflow cell of a user row: a "+N" label next to the avatar of the user held by an
 * AvatarMore item. Size and click handling are set once in the constructor, and each bindData call
 * refreshes the content.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.databinding.GbusinessItemUserMoreBinding

class UserMoreVH(
    private val itemBinding: GbusinessItemUserMoreBinding,
    sizeIcon: Int?,
    onClick: (() -> Unit)? = null,
) : ViewHolder<Any>(binding = itemBinding) {

    init {
        // When sizeIcon is null, the inflated layout keeps its own size; a value such as 48 makes
        // the root 48 by 48 pixels.
        sizeIcon?.let { size ->
            itemView.rootView.layoutParams = itemView.rootView.layoutParams.apply {
                width = size
                height = size
            }
        }
        itemView.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is AvatarMore) {
            // Items that are not AvatarMore leave the cell showing whatever it showed before.
            itemBinding.tvUserMoreItm.text = "+${data.more}"
            itemBinding.avUserMoreItm.setAvatar(
                url = data.user?.avatar,
                key = data.user?.fullname ?: ""
            )
        }
    }

}
