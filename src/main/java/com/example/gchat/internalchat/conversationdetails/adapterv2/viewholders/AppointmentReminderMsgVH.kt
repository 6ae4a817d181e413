/*
 * Binds a chat message that carries an appointment into a list row: a date and time line, a
 * subject, an optional location and a horizontal strip of accepted members. A full bind runs
 * through onBindData(TextMessage), which hands the appointment to bindContentAppointment and
 * bindUserJoinList. A partial bind with the seen payload refreshes only the seen-user list. The
 * click handlers fetch the message from mAdapter by layoutPosition when the click happens, not at
 * bind time, so they act on whatever item the recycled row holds. The nested adapters are built
 * once per holder and reused on every bind.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.RemindBookingCalendar
import com.example.gchat.data.model.appointment.getAddress
import com.example.gchat.data.viewmodel.formatTime
import com.example.gchat.data.viewmodel.toCalendar
import com.example.gchat.databinding.ItemMessageAppointmentReminderBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAppointmentAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserAdapterV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.conversationdetails.typing.OverlapDecoration
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import java.util.Date

class AppointmentReminderMsgVH(
    private val bindingItem: ItemMessageAppointmentReminderBinding,
    private val appointmentAction: IAppointmentAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(bindingItem.root, adapter) {

    private var seenAdapter: UserSeenAdapterV2 = UserSeenAdapterV2()
    private var userJoinAdapter: UserAdapterV2 = UserAdapterV2()
    private var bindingTime: LayoutMessageTimeV2Binding? = bindingItem.vsMessageTime

    init {
        initSeenAdapter(bindingItem.rcMessageItmSeen, seenAdapter.adapter)
        initUserJoinAdapter()
        bindingItem.constMsgAppointReminderItm.setOnClickListener {
            val data = mAdapter.getItemPosition(layoutPosition)
            appointmentAction?.openMeetingDetail(data.appointment, data.id)
        }
    }

    override fun onBindData(data: TextMessage?) {
        // Passes the row's position, the adapter's item count (0 when there is no adapter) and the
        // following message, so the time header can be judged against the next item.
        isShowTimeLine(
            bindingTime?.root, bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft, bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition, mAdapter?.itemCount ?: 0,
            data, mAdapter.getItemPosition(bindingAdapterPosition + 1)
        )
        val dataAppointment = data?.appointment
        bindContentAppointment(dataAppointment)
        bindUserJoinList(dataAppointment)
    }

    /**
     * Handles partial updates. Only the first payload is checked, and any payload other than
     * PAYLOAD_SEEN_MESSAGE leaves the row unchanged.
     */
    override fun onBindData(payloads: List<Any?>?) {
        val data = mAdapter.getItemPosition(layoutPosition)
        if (payloads?.firstOrNull() == "PAYLOAD_SEEN_MESSAGE") {
            bindSeenData(
                bindingItem.rcMessageItmSeen, seenAdapter,
                (mAdapter as MessageAdapter).isShowSeenMsg,
                data?.userSeenV3s ?: arrayListOf()
            )
        }
    }

    private fun bindContentAppointment(appointment: Appointment?) {
        val address: String? = appointment?.getAddress()
        val startTime = appointment?.start?.toCalendar("UTC")
        val finishTime = appointment?.finish?.toCalendar("UTC")
        // A null period falls back to NONE, which keeps the reminder suffix out of the date line.
        val repeatTime = appointment?.period ?: RemindBookingCalendar.NONE
        val isInTime = appointment?.inTime == true
        updateTime(startTime, finishTime, repeatTime, isInTime)
        bindingItem.tvMsgAppointmentReminderItmSubject.text = getSubject(appointment)
        if (address.isNullOrEmpty()) {
            bindingItem.tvMsgAppointmentReminderItmLocation.show(false)
        } else {
            bindingItem.tvMsgAppointmentReminderItmLocation.show(true)
            bindingItem.tvMsgAppointmentReminderItmLocation.text = address
        }
    }

    /**
     * Builds the date line piece by piece, so a missing part leaves no stray separator. With a
     * start and an end, the result reads "dd/MM/yyyy | 09:00 - 10:30". With no start, both the
     * date and the start time are null, so only an end at 10:30 gives " | 10:30".
     */
    private fun updateTime(start: Date?, end: Date?, reminder: RemindBookingCalendar, isInTime: Boolean) {
        val dateText: String? = start?.formatTime("dd/MM/yyyy")
        val startTimeText: String? = start?.formatTime("HH:mm")
        val endTimeText: String? = end?.formatTime("HH:mm")
        val text = StringBuilder()
        if (dateText.isNullOrEmpty().not()) {
            text.append(dateText.orEmpty())
        }
        if (startTimeText.isNullOrEmpty().not()) {
            text.append(" | ").append(startTimeText.orEmpty())
        }
        if (endTimeText.isNullOrEmpty().not()) {
            if (startTimeText.isNullOrEmpty()) {
                text.append(" | ")
            } else {
                text.append(" - ")
            }
            text.append(endTimeText.orEmpty())
        }
        // The repeat suffix is shown only while the appointment is not in progress and a repeat
        // period is set. It is the string resource formatted with the period's title.
        if (!isInTime && reminder != RemindBookingCalendar.NONE) {
            val format = itemView.context.getString(
                R.string.internal_appointment_reminder_format_time,
                reminder.title
            )
            text.append(format)
        }
        bindingItem.tvMsgAppointmentReminderItmDate.text = text.toString()
    }

    /**
     * Outside the appointment's time, the subject is prefixed with the reminder string and a
     * space. A null subject leaves just that prefix, or an empty string while the appointment is
     * in progress.
     */
    private fun getSubject(appointment: Appointment?): String {
        val str = StringBuilder()
        if (appointment?.inTime == true) {
            // K thêm gì vô nếu đang trong thời gian diễn ra sự kiện
        } else {
            str.append(itemView.context.getString(R.string.internal_appointment_reminder_msg)).append(" ")
        }
        str.append(appointment?.subject ?: "")
        return str.toString()
    }

    private fun initUserJoinAdapter() {
        val context = itemView.context
        userJoinAdapter.initData(context.resources.getDimensionPixelSize(R.dimen._22sdp))
        // The member list is looked up again at click time, so the callback gets the current row's
        // appointment together with the member RecyclerView.
        userJoinAdapter.setOnClick {
            val data = mAdapter.getItemPosition(layoutPosition)
            appointmentAction?.showUserList(
                data?.appointment,
                this.bindingItem.rvMsgAppointmentReminderItmMember
            )
        }
        bindingItem.apply {
            rvMsgAppointmentReminderItmMember.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The decoration is added once, here in init, because RecyclerView keeps every
            // decoration added to it. Adding it on each bind would stack the offsets. The _6sdp
            // size is negated before it is passed in.
            rvMsgAppointmentReminderItmMember.addItemDecoration(OverlapDecoration(
                itemView.context.resources.getDimensionPixelSize(R.dimen._6sdp) * -1
            ))
            rvMsgAppointmentReminderItmMember.adapter = userJoinAdapter.adapter
        }
    }

    private fun bindUserJoinList(appointment: Appointment?) {
        // A null or empty accept list hides both the label and the member strip.
        if (appointment?.acceptList.isNullOrEmpty()) {
            bindingItem.rvMsgAppointmentReminderItmMember.show(false)
            bindingItem.tvMsgAppointmentReminderItmMemberJoin.show(false)
        } else {
            bindingItem.tvMsgAppointmentReminderItmMemberJoin.show(true)
            bindingItem.rvMsgAppointmentReminderItmMember.show(true)
        }
        // submitData runs even when the strip is hidden, receiving an empty list and 0, so a
        // recycled row drops the members of its previous message.
        userJoinAdapter.submitData(
            appointment?.acceptList?.toMutableList() ?: arrayListOf(),
            appointment?.totalAccept ?: 0
        )
    }
}
