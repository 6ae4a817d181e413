/*
 * Holds the overflow tile of an avatar row, which shows "+N" over one user's avatar. When sizeIcon
 * is given, the root becomes a sizeIcon-by-sizeIcon square, and clicks call onClick with no
 * position or item.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.annotation.SuppressLint
import android.view.View

import com.example.gchat.R
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

class UserMoreVH (view: View, sizeIcon: Int?, onClick: (() -> Unit)? = null) : ViewHolder<Any>(view = view) {
    init {
        sizeIcon?.let {
            val params = itemView.rootView.layoutParams
            params.width = sizeIcon
            params.height = sizeIcon
            // Reassigning the params makes the view apply the new size.
            itemView.rootView.layoutParams = params
        }
        itemView.setOnClickListener {
            onClick?.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: Any, position: Int) {
        // Data of any other type leaves the views as they were last bound.
        if(data is AvatarMore){
            itemView.findViewById<GhtkTextView>(R.id.tvUserMoreItm).text = "+${data.more}"
            itemView.findViewById<AvatarView>(R.id.avUserMoreItm).setAvatar(data.user?.avatar, data.user?.fullname?:"")
        }
    }
}
