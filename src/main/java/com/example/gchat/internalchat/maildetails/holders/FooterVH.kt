/*
 * Binds the footer's reply, reply-all and forward buttons to the shared click listener, showing
 * reply-all only when the adapter's flag allows it.
 */
package com.example.gchat.internalchat.maildetails.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.databinding.BtnsEmailDetailItemBinding
import com.example.gchat.internalchat.maildetails.EmailDetailsClickListener

class FooterVH(
    val binding: BtnsEmailDetailItemBinding,
    private val clickListener: EmailDetailsClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isShowReplyAll: Boolean) {
        with(binding) {
            replyLl.setOnClickListener { clickListener.onReply() }
            // Visibility is set in both branches because a recycled holder may still show the
            // previous bind's state.
            if (isShowReplyAll) {
                replyAllLl.visibility = View.VISIBLE
                replyAllLl.setOnClickListener { clickListener.onReplyAll() }
            } else
                replyAllLl.visibility = View.GONE
            forwardLl.setOnClickListener { clickListener.onForward() }
        }
    }
}
