/*
 * Shows a chat notice about who confirmed a meeting as one line of text split into clickable
 * parts. buildContent finds the last contentConnect and the last contentKey and attaches up to
 * three ClickableSpans. The text through the connector and the text after the key open the
 * appointment's root message. The stretch between them is drawn in the primary color with an
 * underline and shows the list of users. Each span looks up the message by layoutPosition at click
 * time and calls IAppointmentAction, doing nothing when either is null.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemMessageAddMemberBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAppointmentAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage

class CollectConfirmMeetingVH(
    private val bindingItem: InternalItemMessageAddMemberBinding,
    private val meetingAction: IAppointmentAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(bindingItem.root, adapter) {

    /**
     * Nullable binding for the time divider; each of its views is passed on with ?., so
     * isShowTimeLine receives nulls when it is absent.
     */
    private var bindingTime: LayoutMessageTimeV2Binding? = bindingItem.vsMessageTime
    private val contentKey = "người khác"
    private val contentConnect = "và"
    /**
     * Middle span over the names: it reads the message when clicked rather than capturing it at
     * bind, so it follows the row if the row moves.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val item = mAdapter.getItemPosition(layoutPosition)
            item?.let {
                meetingAction?.showUserCollectConfirmMeeting(it, widget)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Primary color plus underline marks this stretch as the link, unlike the gray side
            // spans.
            ds.color = ContextCompat.getColor(itemView.rootView.context, R.color.colorPrimary)
            ds.isUnderlineText = true
        }
    }

    /**
     * Both side spans jump to the root message by the appointment's mid, passing it on even when
     * it is null.
     */
    private val clickItemTextFirst = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val item = mAdapter.getItemPosition(layoutPosition)
            item?.let {
                meetingAction?.goToRootMessage(
                    it.appointment?.mid
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(itemView.rootView.context, R.color.gray600)
            ds.isUnderlineText = false
        }
    }

    private val clickItemTextLast = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val item = mAdapter.getItemPosition(layoutPosition)
            item?.let {
                meetingAction?.goToRootMessage(
                    it.appointment?.mid
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(itemView.rootView.context, R.color.gray600)
            ds.isUnderlineText = false
        }
    }

    init {
        // Without LinkMovementMethod the TextView does not send touches to ClickableSpans, so none
        // of the spans would react.
        bindingItem.tvMessageAddMemberItmContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBindData(data: TextMessage?) {
        // Passes the next row's message as well as this one, and 0 as the item count when there is
        // no adapter.
        isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        // Null content becomes an empty string, which yields an empty SpannableString with no
        // spans.
        val showString = buildContent(data?.content ?: "")
        bindingItem.tvMessageAddMemberItmContent.text = showString
    }


    override fun onBindData(payloads: MutableList<Any>?) {
        if (payloads.isNullOrEmpty()) {
            return
        }
        payloads.forEach {
            when (it) {
                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    // Reads the current message from the adapter instead of earlier bound data, so
                    // the rebuilt text shows the update; any other payload is ignored.
                    val showString = buildContent(mAdapter.getItemPosition(layoutPosition)?.content ?: "")
                    bindingItem.tvMessageAddMemberItmContent.text = showString
                }
            }
        }
    }

    private fun  buildContent(content: String): SpannableString {
        if (content.isEmpty()) {
            return SpannableString("")
        }
        // indexOf only tests whether the key is present; the positions used below come from
        // lastIndexOf.
        val indexName = content.indexOf(contentKey)
        val span = SpannableString(content)
        if (indexName > -1) {
            val indexName = content.lastIndexOf(contentKey)
            val indexConnect = content.lastIndexOf(contentConnect)
            // When the key is present but the connector is not, no span is set and the text stays
            // plain.
            if (indexName >-1 && indexConnect >-1) {
                // Example: a connector found at 10 that is two characters long gives endIndexFirst
                // 12; a key ending at 25 in a 30-character text gives spans 0–12, 13–25 and 26–30,
                // the +1 skipping one character after each boundary.
                val endIndexFirst = indexConnect + contentConnect.length
                val endIndexLast = indexName + contentKey.length
                // only split into three spans when both end indices lie within the text
                if (endIndexFirst < content.length && endIndexLast <= content.length) {
                    span.setSpan(clickItemTextFirst, 0, endIndexFirst, 0)
                    span.setSpan(clickableSpan, endIndexFirst + 1, endIndexLast, 0)
                    if (endIndexLast < content.length) {
                        span.setSpan(clickItemTextLast, endIndexLast + 1, content.length, 0)
                    }
                } else {
                    // When the connector ends the text, the whole line becomes a single
                    // root-message span.
                    span.setSpan(clickItemTextFirst, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            // Text without the key opens the root message wherever it is tapped.
            span.setSpan(clickItemTextFirst, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
