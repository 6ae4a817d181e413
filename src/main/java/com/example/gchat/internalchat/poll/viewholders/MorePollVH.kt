/*
 * Shows a tappable row whose text comes from the poll_more_option string filled with the
 * MorePoll's data. Its start and end margins come from that item's flags, and a tap calls
 * onClickMore.
 */
package com.example.gchat.internalchat.poll.viewholders

import android.view.View
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.internalchat.poll.PollAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

class MorePollVH(view: View, onClickMore: (()->Unit)? = null): ViewHolder<Any>(null, view) {

    init {
        itemView.findViewById<GhtkTextView>(R.id.tvMorePollItm).setOnClickListener {
            onClickMore?.invoke()
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is PollAdapter.MorePoll -> {
                itemView.findViewById<GhtkTextView>(R.id.tvMorePollItm).text = itemView.context.getString(
                    R.string.poll_more_option,
                    data.data.toString()
                )
                bindLayoutParam(data.marginEnd, data.marginStart)
            }
            else -> {

            }
        }
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach {
            when(it) {
                "PAYLOAD_POLL_MORE" -> {
                    bindData(data, layoutPosition)
                }
                else -> {
                    super.bindData(data, payloads)
                }
            }
        }
    }

    private fun bindLayoutParam(marginEnd: Boolean, marginStart: Boolean) {
        val lp = itemView.findViewById<GhtkTextView>(R.id.tvMorePollItm).layoutParams
        if (lp is RelativeLayout.LayoutParams) {
            lp.marginEnd = if (!marginEnd) 0 else itemView.resources.getDimensionPixelSize(R.dimen._24sdp)
            // The end margin drops to 0 when its flag is false, but the start margin never reaches
            // 0: false gives _4sdp and true gives _24sdp.
            lp.marginStart = if (!marginStart) itemView.resources.getDimensionPixelSize(R.dimen._4sdp) else itemView.resources.getDimensionPixelSize(R.dimen._24sdp)
        }
        itemView.findViewById<GhtkTextView>(R.id.tvMorePollItm).layoutParams = lp
    }
}
