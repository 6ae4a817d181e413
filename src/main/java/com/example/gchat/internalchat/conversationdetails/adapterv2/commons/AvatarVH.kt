/*
 * Binds one avatar in a row of users who have seen a message. Any click on the row runs the
 * optional callback passed in at construction, and only UserSeenV3 items are drawn.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.View

import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.ext.ViewHolder

class AvatarVH(view: View, onClick: (() -> Unit)? = null) : ViewHolder<Any>(view = view) {
    init {
        itemView.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun bindData(data: Any, position: Int) {
        // Items of any other type leave the view untouched, so a recycled holder keeps whatever
        // avatar it showed before.
        if (data is UserSeenV3) {
            // A null fullname becomes an empty string.
            itemView.findViewById<AvatarView>(R.id.ivSeenMsgAvatar).setAvatar(
                data.avatar,
                data.fullname ?: ""
            )
        }
    }
}
