/*
 * Shows a system message about members being added to a conversation, with part of its text styled
 * as a tappable link. On bind, it sets up the time divider from this message and the next item,
 * then builds styled text from the message content. The link runs from just after the last
 * contentConnect up to the end of the last contentKey. Tapping the link calls
 * addMemberAction.showUserList with the item at the holder's current layout position and the
 * tapped view.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.databinding.InternalItemMessageAddMemberBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAddMemberAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage

class AddMemberVH(
    private val bindingItem: InternalItemMessageAddMemberBinding,
    adapter: MessageAdapter,
    private val addMemberAction: IAddMemberAction?
) : BaseMessageVH(bindingItem.root, adapter) {
    private val contentKey = "người khác"
    private val contentConnect = "và "
    private var bindingTime: LayoutMessageTimeV2Binding? = bindingItem.vsMessageTime
    /**
     * One span instance is created per holder and reused on every bind. The item is looked up when
     * tapped, not when bound, so a recycled holder reports the message it currently shows.
     */
    private val clickableSpan : ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            addMemberAction?.showUserList(adapter.getItemPosition(layoutPosition), widget)
        }
    }

    init {
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        bindingItem.tvMessageAddMemberItmContent.movementMethod = LinkMovementMethod.getInstance()
    }
    override fun onBindData(data: TextMessage?) {
        // Passes the time-line views, this holder's position, the item count (0 when the adapter
        // is null), this message and the item one position later.
        isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition, mAdapter?.itemCount ?: 0,
            data, mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        // Null content becomes an empty string, which has no match and yields plain unstyled text.
        bindingItem.tvMessageAddMemberItmContent.text = buildContent(data?.content ?: "")
    }
    /**
     * Returns the content unchanged unless contentKey occurs and contentConnect occurs before the
     * last contentKey. Example: if the last contentConnect starts at 4 and the last contentKey
     * starts at 9, the span covers 4 plus contentConnect's length up to 9 plus contentKey's
     * length.
     */
    private fun buildContent(content: String): SpannableString {
        val indexOfContentStart = content.indexOf(contentKey)
        val spannable = SpannableString(content)
        if (indexOfContentStart > -1){
            val indexOfContentEnd = content.lastIndexOf(contentKey)
            val indexToConnect = content.lastIndexOf(contentConnect)
            if (indexOfContentEnd > -1 && indexToConnect > -1){
                val startIdx = indexToConnect + contentConnect.length
                val stopIdx = indexOfContentEnd + contentKey.length
                // Rejects empty or inverted ranges, such as when the last contentConnect comes
                // after the last contentKey.
                if (startIdx < content.length && stopIdx <= content.length && startIdx < stopIdx){
                    // Underline, primary color and click handler all share the same range, so the
                    // styled part is exactly the tappable part.
                    spannable.apply {
                        setSpan(
                            UnderlineSpan(), startIdx, stopIdx, 0
                        )
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context, R.color.colorPrimary))
                            , startIdx, stopIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            clickableSpan, startIdx, stopIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        return spannable
    }
}
