/*
 * Shows the overflow count at the end of a row of users who have seen a message. Clicking runs the
 * optional callback, and an Int item becomes a label with a plus sign, so 4 shows as "+4".
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.View

import com.example.gchat.R
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

class MoreVH(view: View, onClick: (() -> Unit)? = null) : ViewHolder<Any>(view = view) {
    init {
        itemView.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is Int) {
            itemView.findViewById<GhtkTextView>(R.id.tvSeenMsgMore).text = "+" + data
        }
    }
}
