/*
 * Shows one author's avatar, optionally sized to a sizeIcon square, and forwards clicks to onClick
 * without a position or item.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.View

import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.ext.ViewHolder

class UserVH (view: View,sizeIcon: Int?,onClick: (() -> Unit)? = null) : ViewHolder<Any>(view = view) {
    init {
        if(sizeIcon != null) {
            val layoutParams = itemView.rootView.layoutParams
            layoutParams.width = sizeIcon
            layoutParams.height = sizeIcon
            itemView.rootView.layoutParams = layoutParams
        }
        itemView.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun bindData(data: Any, position: Int) {
        // Data that is not an Author leaves the avatar unchanged; a null fullname is passed as an
        // empty string.
        if(data is Author){
            itemView.findViewById<AvatarView>(R.id.avUserItm).setAvatar(data.avatar, data.fullname?:"")
        }
    }
}
