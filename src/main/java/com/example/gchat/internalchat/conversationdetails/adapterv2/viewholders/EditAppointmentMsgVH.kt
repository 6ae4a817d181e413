/*
 * Builds the single styled line shown for a message saying an appointment was edited or removed.
 * On each bind, onBindData passes the time-line helper the position, the item count, the data and
 * the next item. It then sets the content text produced by buildContent from the sender, the
 * holder's author and the appointment. Tapping the text asks the message action to open the root
 * message of the item the holder shows at tap time.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.databinding.ItemMessageEditAppointmentBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.utils.TimeUtils

class EditAppointmentMsgVH(
    private val bindingItem: ItemMessageEditAppointmentBinding,
    private val actionMessage: IMessageAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(bindingItem.root, adapter) {

    private var bindingTime: LayoutMessageTimeV2Binding? = bindingItem.vsMessageTime

    init {
        // The item is looked up from layoutPosition when tapped, not captured at bind, so a
        // recycled holder opens the message it currently shows.
        bindingItem.tvMsgEditAppointmentItmContent.setOnClickListener {
            actionMessage?.goToRootMessage(mAdapter.getItemPosition(layoutPosition))
        }
    }

    override fun onBindData(data: TextMessage?) {
        isShowTimeLine(
            bindingTime?.root, bindingTime?.tvMessageTime, bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight, bindingAdapterPosition, mAdapter?.itemCount ?: 0, data,
            mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        bindingItem.tvMsgEditAppointmentItmContent.text = buildContent(data?.sender, data?.appointment)
    }

    private fun buildContent(sender: UserDTO?, appointment: Appointment?): Spannable {
        // Ids are compared with ==, so if both sender and author (or both ids) are null, the
        // message counts as the user's own and gets the fixed self label.
        val isBySelf = sender?.id == author?.id
        val name = if (isBySelf) {
            "Bạn"
        } else {
            sender?.fullname ?: ""
        }

        // Status 0: the appointment was removed
        val messageVb = if (appointment?.status == 0) {
            // All specifiers read the one Calendar argument: weekday name, day of month, month
            // name, then 24-hour hours:minutes. A missing start is passed as an empty string.
            val appointmentTime = String.format(
                "%1\$tA, %1\$td %1\$tB lúc %1\$tR",
                TimeUtils.getCalendarFromDateStr(
                    appointment.start ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            )
            itemView.context.getString(R.string.internal_remove_appointment_message) + " ${appointment.subject ?: ""} $appointmentTime."
        } else {
            itemView.context.getString(R.string.internal_edit_appointment_message)
        }

        val messageWatch = itemView.context.getString(R.string.internal_edit_appointment_message_watch)

        val spannable = StringBuilder()
        spannable.append(name)
        spannable.append(" ")
        spannable.append(messageVb)
        // The order is name, space, verb part, watch text; both spans depend on the name coming
        // first and the watch text last. For example, a name of 2 chars, a verb of 10 and a watch
        // text of 12 give 25 chars: bold covers 0..2 and colour covers 13..25.
        spannable.append(messageWatch)

        val dataSpannable = SpannableStringBuilder(spannable.toString())
        // With an empty name, the bold span is not set; the trailing watch text is still coloured.
        if (name.isNotEmpty()) {
            // Bold sender name
            dataSpannable.setSpan(
                StyleSpan(Typeface.BOLD), 0, name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // change color for xem chi tiet
        dataSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.colorPrimary)),
            spannable.length - messageWatch.length, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return dataSpannable
    }
}
