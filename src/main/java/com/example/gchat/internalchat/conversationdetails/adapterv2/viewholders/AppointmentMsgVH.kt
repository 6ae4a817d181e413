/*
 * Renders a chat message that carries an appointment: subject, location, a date/time line, a join
 * button and a row of accepted members. The constructor wires the click handlers and the member
 * list once, so bind calls only change text and visibility. A full bind goes through
 * onBindData(TextMessage), and partial updates go through onBindData(payloads), which re-reads the
 * message at layoutPosition from the adapter and reruns only the helpers a payload key needs.
 * Clicks and member taps are passed to the optional IAppointmentAction.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.appointment.getAddress
import com.example.gchat.data.viewmodel.formatTime
import com.example.gchat.data.viewmodel.toCalendar
import com.example.gchat.databinding.ItemMessageAppointmentBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAppointmentAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserAdapterV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.conversationdetails.typing.OverlapDecoration
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import java.util.Date

open class AppointmentMsgVH(
    protected val bindingItem: ItemMessageAppointmentBinding,
    private val appointmentAction: IAppointmentAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(bindingItem.root, adapter) {

    /**
     * Used only when a "PAYLOAD_SEEN_MESSAGE" payload arrives; the full bind does not refill it.
     */
    private var seenAdapter = UserSeenAdapterV2()
    private val userJoinAdapter = UserAdapterV2()
    protected var bindingTime: LayoutMessageTimeV2Binding? = null

    /**
     * Runs once per holder, so the listeners and the layout manager are not added again when the
     * holder is recycled.
     */
    init {
        bindingTime = bindingItem.vsMessageTime

        initSeenAdapter(bindingItem.rcMessageItmSeen, seenAdapter.adapter)
        initUserJoinAdapter()

        bindingItem.constMsgAppointmentItm.setOnClickListener {
            // Reads the message when the click happens rather than keeping the bound one, so a
            // recycled holder opens the message now at that position.
            val msg = mAdapter.getItemPosition(layoutPosition)
            appointmentAction?.openMeetingDetail(
                msg.appointment,
                msg.id
            )
        }
    }

    override fun onBindData(data: TextMessage?) {
        // Passes the following item (position + 1) so the time separator can be decided by
        // comparing this message with its neighbour.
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

        val info = data?.appointment
        // A null content falls back to a fixed label; blank content is shown as it is.
        bindingItem.tvMsgAppointmentItmContent.text = data?.content ?: "Lịch hẹn"

        bindContentAppointment(info)
        bindActionJoin(info, data?.msgType)
        bindUserJoinList(info)
    }

    /**
     * Each payload key in the list is handled in order, and keys not listed here are ignored; a
     * null or empty list changes nothing.
     */
    override fun onBindData(payloads: List<Any>?) {
        val msg = mAdapter.getItemPosition(layoutPosition)

        if (payloads.isNullOrEmpty()) return
        for (type in payloads) {
            when {
                type == "PAYLOAD_HIGH_LIGHT_MESSAGE" -> {
                    highLightMessage(bindingItem.constMsgAppointmentItm, msg?.isHighLight == true)
                }
                type == "PAYLOAD_SEEN_MESSAGE" -> {
                    bindSeenData(
                        bindingItem.rcMessageItmSeen,
                        seenAdapter,
                        (mAdapter as MessageAdapter).isShowSeenMsg,
                        msg?.userSeenV3s ?: mutableListOf()
                    )
                }
                type == "PAYLOAD_JOIN_APPOINTMENT_MEMBER" -> {
                    bindActionJoin(msg?.appointment, msg?.msgType)
                    bindUserJoinList(msg?.appointment)
                }
                type == "PAYLOAD_UPDATE_APPOINTMENT" -> {
                    bindContentAppointment(msg?.appointment)
                }
                // Refreshes the date line with the status-0 suffix and the join button, but leaves
                // subject and location as they were.
                type == "PAYLOAD_REMOVE_APPOINTMENT" -> {
                    bindActionJoin(msg?.appointment, msg?.msgType)
                    updateTime(
                        msg?.appointment?.start?.toCalendar("UTC"),
                        msg?.appointment?.finish?.toCalendar("UTC"),
                        msg?.appointment?.status == 0
                    )
                }
                type == "PAYLOAD_MEETING_ACTION_JOIN" -> {
                    bindActionJoin(msg?.appointment, msg?.msgType)
                }
            }
        }
    }

    /**
     * A location that is null or empty hides the location view, so a recycled holder does not keep
     * the previous address.
     */
    private fun bindContentAppointment(info: Appointment?) {
        val address = info?.getAddress()

        updateTime(
            info?.start?.toCalendar("UTC"),
            info?.finish?.toCalendar("UTC"),
            info?.status == 0
        )
        bindingItem.tvMsgAppointmentItmSubject.text = info?.subject ?: ""

        if (address.isNullOrEmpty()) {
            bindingItem.tvMsgAppointmentItmLocation.show(false)
        } else {
            bindingItem.tvMsgAppointmentItmLocation.show(true)
            bindingItem.tvMsgAppointmentItmLocation.text = address
        }
    }

    private fun initUserJoinAdapter() {
        val context = itemView.context
        // The size from _22sdp is given to the adapter before any data is submitted.
        userJoinAdapter.initData(context.resources.getDimensionPixelSize(R.dimen._22sdp))
        userJoinAdapter.setOnClick {
            val msg = (mAdapter as MessageAdapter?)?.getItemPosition(layoutPosition)
            appointmentAction?.showUserList(
                msg?.appointment,
                bindingItem.rvMsgAppointmentItmMember
            )
        }

        bindingItem.rvMsgAppointmentItmMember.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        // The 6sdp dimension is negated, so the decoration gets a negative offset and neighbouring
        // member items overlap.
        bindingItem.rvMsgAppointmentItmMember.addItemDecoration(
            OverlapDecoration(
                itemView.context.resources.getDimensionPixelSize(
                    R.dimen._6sdp
                ) * -1
            )
        )
        bindingItem.rvMsgAppointmentItmMember.adapter = userJoinAdapter.adapter
    }

    /**
     * Visibility depends only on acceptList, but the adapter always gets a list (empty if null)
     * and totalAccept (0 if null), so old members are cleared.
     */
    private fun bindUserJoinList(info: Appointment?) {
        if (info?.acceptList.isNullOrEmpty()) {
            bindingItem.rvMsgAppointmentItmMember.show(false)
            bindingItem.tvMsgAppointmentItmMemberJoin.show(false)
        } else {
            bindingItem.tvMsgAppointmentItmMemberJoin.show(true)
            bindingItem.rvMsgAppointmentItmMember.show(true)
        }

        userJoinAdapter.submitData(
            info?.acceptList?.toMutableList() ?: mutableListOf(),
            info?.totalAccept ?: 0
        )
    }

    /**
     * The button stays hidden unless msgType is "meeting", the holder is not an
     * AppointmentMsgOutVH, status is not 0 and isMember is not false. A null appointment passes
     * these checks and is then hidden by bindExpireBooking.
     */
    private fun bindActionJoin(info: Appointment?, type: String?) {
        if (type != "meeting" || this is AppointmentMsgOutVH) {
            bindingItem.tvMsgAppointmentItmJoin.show(false)
        } else {
            val isDone = info?.status == 0
            if (isDone || (info != null && info.isMember == false)) {
                bindingItem.tvMsgAppointmentItmJoin.show(false)
            } else {
                // For an AppointmentMsgInVH the label depends on info.me, but bindExpireBooking
                // then has the final say on visibility.
                if (this is AppointmentMsgInVH) {
                    bindingItem.tvMsgAppointmentItmJoin.show(true)
                    bindingItem.tvMsgAppointmentItmJoin.text = itemView.context.getString(
                        if (info?.me == true) {
                            R.string.internal_appointment_joined
                        } else {
                            R.string.internal_appointment_join
                        }
                    )
                    bindExpireBooking(info)
                } else {
                    bindExpireBooking(info)
                }
            }
        }

    }

    /**
     * Builds "date | start - end". If only the end time exists, it gets " | " instead of " - ",
     * and a null start gives an empty date, so the text becomes " | 10:30".
     */
    private fun updateTime(start: Date?, end: Date?, isDelete: Boolean) {
        val date = start?.formatTime("dd/MM/yyyy")
        val dateStart = start?.formatTime("HH:mm")
        val dateEnd = end?.formatTime("HH:mm")

        val builder = StringBuilder()
        if (date.isNullOrEmpty().not()) {
            builder.append(date)
        }

        if (dateStart.isNullOrEmpty().not()) {
            builder.append(" | ")
            builder.append(dateStart)
        }

        if (dateEnd.isNullOrEmpty().not()) {
            if (dateStart.isNullOrEmpty()) {
                builder.append(" | ")
            } else {
                builder.append(" - ")
            }
            builder.append(dateEnd)
        }

        if (isDelete) {
            // The suffix is added with no leading space, directly after the last time.
            builder.append("(Đã huỷ)")
        }
        bindingItem.tvMsgAppointmentItmDate.text = builder.toString()
    }

    /**
     * A null result from isExpired() counts as not expired, so the button is then shown only when
     * isMember is true.
     */
    private fun bindExpireBooking(data: Appointment?) {
        val isExpire = data?.isExpired()

        if (isExpire == true) {
            bindingItem.tvMsgAppointmentItmJoin.show(false)
        } else {
            bindingItem.tvMsgAppointmentItmJoin.show(data?.isMember == true)
        }
    }
}
