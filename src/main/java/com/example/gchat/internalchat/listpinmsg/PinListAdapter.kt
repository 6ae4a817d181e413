/*
 * Holds TextMessage pins; each row binds through PinVH, which reaches back to its adapter for the
 * editor flag and the unpin callback that the fragment sets.
 */
package com.example.gchat.internalchat.listpinmsg

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.PinItemBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils

/**
 * Rows of the channel's pin list: who pinned and when, then the quoted message's sender and text.
 * The more button (unpin) shows only for a channel editor.
 */
class PinListAdapter : GBaseAdapterV2<TextMessage>() {
    var isEditor: Boolean = false
    var onUnpin: ((pin: TextMessage) -> Unit)? = null

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        val view = viewGroup.inflaterView(R.layout.pin_item)
        return PinItemBinding.bind(view)
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<TextMessage> {
        return PinVH(v as PinItemBinding)
    }

    override fun getItemPosition(pos: Int): TextMessage {
        return data[pos]
    }

    class PinVH(private val binding: PinItemBinding) : GBaseVHV2<TextMessage>(binding.root) {
        override fun bindData(data: TextMessage?) {
            val pin = data ?: return
            // The holder's adapter may be null, so the flag and callback are read through a
            // null-safe cast; without an adapter the more button stays hidden.
            val pinAdapter = adapter as PinListAdapter?
            binding.run {
                avPinItmAvatar.setAvatar(pin.sender.avatar, pin.sender.fullname ?: "")
                tvPinItmUserName.text = pin.getPinMsg(itemView.context)
                tvPinItmTime.text = TimeUtils.covertTimeToTextChat(pin.timeLeft)

                val quote = pin.messageQuote
                var pinName = quote.sender.fullname
                // A quoted sender without a full name falls back to the username.
                if (StringUtils.isEmpty(pinName)) pinName = quote.sender.username
                tvPinItmMsgUserName.text = pinName
                tvPinItmMsgContent.text = if (quote.isHasMention) quote.contentDesc else quote.content

                ivPinItmMore.visibility = if (pinAdapter?.isEditor == true) View.VISIBLE else View.GONE
                // The listener is set on every bind, so it passes the pin now in this row, not one
                // bound earlier to a recycled holder; the callback itself is read at tap time.
                ivPinItmMore.setOnClickListener { pinAdapter?.onUnpin?.invoke(pin) }
            }
        }
    }
}
