/*
 * Shows one TypingUser's avatar in a row and uses an empty name when fullName is null.
 */
package com.example.gchat.internalchat.conversationdetails.typing

import android.view.View
import com.example.gchat.R
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.ext.ViewHolder
import gchat.ghtk.gservice.utils.typing.TypingUser

class UserVH(view: View, onClick: (() -> Unit)? = null) : ViewHolder<TypingUser>(view = view) {
    init {
        // The click passes neither the row nor the user, so the callback cannot tell which row was
        // tapped.
        itemView.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun bindData(data: TypingUser, position: Int) {
        itemView.findViewById<AvatarView>(R.id.avUserTypingItm).setAvatar(data.avatar, data.fullName ?: "")
    }
}
