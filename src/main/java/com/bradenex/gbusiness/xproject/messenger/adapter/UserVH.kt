/*
 * Renders one author avatar cell in a user row. Its optional square size and tap callback are
 * applied once at construction, and bindData redraws the avatar for each Author item.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.databinding.GbusinessItemUserBinding
import com.bradenex.shopservice.data.model.campaign.Author

class UserVH(
    private val itemBinding: GbusinessItemUserBinding,
    sizeIcon: Int?,
    onClick: (() -> Unit)? = null,
) : ViewHolder<Any>(binding = itemBinding) {

    init {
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
        // Any other item type is ignored. A null fullname becomes an empty key, so the avatar
        // falls back to its placeholder only when the avatar URL is also missing.
        if (data is Author) {
            itemBinding.avUserItm.setAvatar(
                url = data.avatar,
                key = data.fullname ?: ""
            )
        }
    }
}
