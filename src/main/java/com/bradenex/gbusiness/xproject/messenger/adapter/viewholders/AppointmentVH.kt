/*
 * Fills an appointment card in a chat message list, using one of three generated layout bindings.
 * Because binding is typed only as ViewDataBinding, each step smart-casts it with when to reach
 * the views, and any other binding type is left untouched. bindItem drives the work: it derives a
 * title, sets the text and listeners, builds one date line through toDate, updateTime and
 * formatTime, then prepares and fills the member list. The userJoinAdapter is kept for the
 * holder's lifetime and is refilled on every bind.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import android.view.View
import android.view.View.OnLongClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemAcceptMessageAppointmentBinding
import com.bradenex.gbusiness.databinding.ItemMessageAppointmentV2Binding
import com.bradenex.gbusiness.databinding.ItemSentMessageAppointmentBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserAdapterV2
import com.example.gchat.internalchat.conversationdetails.typing.OverlapDecoration
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.bradenex.gbusiness.xproject.model.appointment.EventTypeEnum
import com.bradenex.utils.DeviceUtils
import com.bradenex.view.SingleClickListener
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

open class AppointmentVH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * There is one adapter per holder, reused across recycled binds. bindItem calls
     * initUserJoinAdapter before submitData each time.
     */
    private var userJoinAdapter : UserAdapterV2 = UserAdapterV2()

    /**
     * Any eventType not listed falls back to the SHOP_CREATE title, REMIND included. position and
     * onActionListener are captured by listeners that are rebuilt on every bind.
     */
    fun bindItem(message: MessageDTO, position: Int, onActionListener: ChannelMessageAdapter.OnActionListener?) {
        // With a null appointment the whole body is skipped and no view is written.
        message.appointment?.let { appointment ->
            val title = when (appointment.eventType) {
                "INTERACT_EVENT_DELETED" -> EventTypeEnum.INTERACT_EVENT_DELETED.value
                "INTERACT_EVENT_FINISHED" -> EventTypeEnum.INTERACT_EVENT_FINISHED.value
                "BUYER_ACCEPT" -> EventTypeEnum.BUYER_ACCEPT.value
                "INTERACT_EVENT_STARTED" -> EventTypeEnum.INTERACT_EVENT_STARTED.value
                "BUYER_DENY" -> EventTypeEnum.BUYER_DENY.value
                "SHOP_CREATE" -> EventTypeEnum.SHOP_CREATE.value
                "SHOP_DELETE" -> EventTypeEnum.SHOP_DELETE.value
                "SHOP_UPDATE" -> EventTypeEnum.SHOP_UPDATE.value
                else -> EventTypeEnum.SHOP_CREATE.value
            }
            val onClickListener = object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // Taps do nothing while sendStatus is 2. For any other status they open the
                    // booking calendar.
                    if (message.sendStatus != 2) {
                        onActionListener?.showBookingCalendar(appointment)
                    }
                }
            }

            val onLongClickListener = OnLongClickListener { v ->
                onActionListener?.showMessageAction(v, position, message, false, false)
                // Returning false reports the long click as not consumed, so the view's own
                // long-press handling still runs.
                return@OnLongClickListener false
            }

            // set eventSubject
            when (binding) {
                is ItemMessageAppointmentV2Binding -> {
                    var eventSubject = appointment.subject
                    // Only the V2 layout adds the fixed prefix, and only for REMIND. This layout
                    // has no title view.
                    if (appointment.eventType == "REMIND") {
                        eventSubject = "[Nhắc hẹn] $eventSubject"
                    }
                    binding.tvMsgAppointmentReminderItmSubject.text = eventSubject

                    // A missing location is shown as an empty string.
                    binding.tvMsgAppointmentReminderItmLocation.text =
                        appointment.location?.address ?: ""

                    binding.constMsgAppointReminderItm.setOnClickListener(onClickListener)
                }
                is ItemSentMessageAppointmentBinding -> {
                    // The anchor's bottom margin is 35dp with an empty title and 10dp otherwise.
                    // INVISIBLE still keeps the title's space in the layout.
                    val layoutParam = binding.anchor.layoutParams as ConstraintLayout.LayoutParams
                    if (title.isEmpty()) {
                        layoutParam.bottomMargin = DeviceUtils.dpToPx(binding.root.context, 35)
                        binding.tvTitle.visibility = View.INVISIBLE
                    } else {
                        layoutParam.bottomMargin = DeviceUtils.dpToPx(binding.root.context, 10)
                        binding.tvTitle.visibility = View.VISIBLE
                    }
                    // Assigning the params back requests a new layout, so the changed margin takes
                    // effect.
                    binding.anchor.layoutParams = layoutParam
                    binding.tvTitle.text = title
                    binding.tvMsgAppointmentReminderItmSubject.text = appointment.subject
                    binding.tvMsgAppointmentReminderItmLocation.text =
                        appointment.location?.address ?: ""
                    binding.constMsgAppointReminderItm.setOnClickListener(onClickListener)
                    // The long-click menu is wired only for the sent layout, and only while the
                    // optimize-chat preference is on.
                    if (SharedPrefGChat.getValueOptimizeChat()) {
                        binding.constMsgAppointReminderItm.setOnLongClickListener(onLongClickListener)
                    }
                }
                is ItemAcceptMessageAppointmentBinding -> {
                    binding.tvTitle.text = title
                    binding.tvMsgAppointmentReminderItmSubject.text = appointment.subject
                    binding.tvMsgAppointmentReminderItmLocation.text =
                        appointment.location?.address ?: ""
                    binding.constMsgAppointReminderItm.setOnClickListener(onClickListener)
                }
            }

            // toDate turns a null or blank string into the current time, so updateTime gets
            // non-null dates here.
            updateTime(
                    toDate(appointment.start),
                    toDate(appointment.finish),
                    appointment.isDelete
            )

            initUserJoinAdapter()

            // A null acceptList becomes an empty ArrayList and a null totalAccept becomes 0.
            userJoinAdapter.submitData(
                    appointment.acceptList?.toCollection(ArrayList()) ?: ArrayList(),
                    appointment.totalAccept ?: 0
            )

        }
    }

    private fun bindUserJoinList(appointment: Appointment) {
    }

    /**
     * Loads an avatar only into the accept layout; on the other layouts it does nothing. bindItem
     * never calls it.
     */
    fun setCustomerAvatar(url: String){
        when(binding){
            is ItemAcceptMessageAppointmentBinding->{
                GlideHelper.loadAvatar(url, binding.imageIv)
            }
        }

    }

    /**
     * Parses with the pattern yyyy-MM-dd HH:mm:ss. A null or blank input gives the current moment
     * instead of null.
     */
    private fun toDate(string: String?): Date {
        if (string.isNullOrBlank()) {
            return Date()
        }
        return DateTimeUtils.convertStringToDate(string, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Joins whichever parts exist, in the form "dd/MM/yyyy | 09:00 - 10:30". The date comes only
     * from start, so an end on a later day shows only its time.
     */
    private fun updateTime(start: Date?, end: Date?, isDelete: Boolean) {
        var date: String? = null
        var from: String? = null
        var to: String? = null
        start?.let {
            date = formatTime(it, "dd/MM/yyyy")
            from = formatTime(it, "HH:mm")
        }
        end?.let {
            to = formatTime(it, "HH:mm")
        }
        val dateTimeBuilder = StringBuilder()
        if (!date.isNullOrEmpty()) {
            dateTimeBuilder.append(date)
        }
        if (!from.isNullOrEmpty()) {
            dateTimeBuilder.append(" | ").append(from)
        }
        if (!to.isNullOrEmpty()) {
            // After a start time the end follows " - ". Without a start time it follows " | ", so
            // it still reads as the time after the date.
            if (from.isNullOrEmpty()) dateTimeBuilder.append(" | ") else dateTimeBuilder.append(" - ")
            dateTimeBuilder.append(to)
        }
        if(isDelete){
            // The cancelled marker is appended straight after the last part, with no space.
            dateTimeBuilder.append("(Đã huỷ)")
        }
        when (binding) {
            is ItemSentMessageAppointmentBinding -> {
                binding.tvMsgAppointmentReminderItmDate.text = dateTimeBuilder.toString()
            }
            is ItemAcceptMessageAppointmentBinding -> {
                binding.tvMsgAppointmentReminderItmDate.text = dateTimeBuilder.toString()
            }
            is ItemMessageAppointmentV2Binding -> {
                binding.tvMsgAppointmentReminderItmDate.text = dateTimeBuilder.toString()
            }
        }

    }


    /**
     * Builds a new SimpleDateFormat on each call, in the default locale. Callers here pass no
     * zone, so the output is in the device's default time zone.
     */
    private fun formatTime(date: Date, formatStr: String? = null, zone: String? = null): String {
        val sdf = SimpleDateFormat(formatStr ?: "yyyy-MM-dd HH:mm:ss")
        if (zone != null) {
            sdf.timeZone = TimeZone.getTimeZone(zone)
        } else {
            sdf.timeZone = TimeZone.getDefault()
        }
        return sdf.format(date)
    }


    private fun initUserJoinAdapter() {
        val itemSize = binding.root.context.resources.getDimensionPixelSize(R.dimen._22sdp)
        userJoinAdapter.initData(itemSize)
        userJoinAdapter.setOnClick {

        }
        when (binding) {
            is ItemSentMessageAppointmentBinding -> {
                // A recycled holder already carries its decoration, so one is added only when the
                // count is zero. Without this check, the negative offsets would add up on every
                // rebind.
                if (binding.rvMsgAppointmentReminderItmMember.itemDecorationCount == 0)
                    binding.rvMsgAppointmentReminderItmMember.addItemDecoration(OverlapDecoration(-1 * itemView.context.resources.getDimensionPixelSize(R.dimen._6sdp)))
                binding.rvMsgAppointmentReminderItmMember.adapter = userJoinAdapter.getAdapter()
            }
            is ItemAcceptMessageAppointmentBinding -> {
                if (binding.rvMsgAppointmentReminderItmMember.itemDecorationCount == 0)
                    binding.rvMsgAppointmentReminderItmMember.addItemDecoration(OverlapDecoration(-1 * itemView.context.resources.getDimensionPixelSize(R.dimen._6sdp)))
                binding.rvMsgAppointmentReminderItmMember.adapter = userJoinAdapter.getAdapter()
            }
            is ItemMessageAppointmentV2Binding -> {
                if (binding.rvMsgAppointmentReminderItmMember.itemDecorationCount == 0)
                    binding.rvMsgAppointmentReminderItmMember.addItemDecoration(OverlapDecoration(-1 * itemView.context.resources.getDimensionPixelSize(R.dimen._6sdp)))
                binding.rvMsgAppointmentReminderItmMember.adapter = userJoinAdapter.getAdapter()
            }
        }

    }
}
