/*
 * Shows one selected member as an avatar and name, with a close button that passes the row's item
 * to onRemove. The listener is set once in init and looks the item up when tapped, so it reports
 * whatever item the row holds at that moment.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import com.example.gchat.databinding.InternalItemSelectedMemberBinding
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class SelectedMemberVH(
    private val bindingItem: InternalItemSelectedMemberBinding,
    onRemove: ((Any?) -> Unit)? = null
) :
    ViewHolder<Any>(bindingItem) {

    init {
        bindingItem.ivSelectedMemberItmClose.setOnClickListener {
            onRemove?.invoke(getItem())
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is UserDTO) {
            val avatarView: AvatarView = bindingItem.avSelectedMemberItm
            // A null fullname becomes an empty string for the avatar; items that are not UserDTO
            // leave the row's views unchanged.
            avatarView.setAvatar(data.avatar, data.fullname ?: "")
            bindingItem.tvSelectedMemberItmName.text = data.fullname
        }
    }

    private fun getItem(): Any? {
        return when (adapter) {
            is FastAdapter<*> -> {
                (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            }
            else -> {
                // With any other adapter type, onRemove is still called, but it receives null.
                null
            }
        }
    }
}
