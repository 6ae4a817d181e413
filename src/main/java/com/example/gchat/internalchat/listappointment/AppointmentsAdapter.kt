/*
 * Wraps a FastAdapter that shows every appointment with one item layout, building an AppointmentVH
 * from the layout's binding. The holder's action lambdas read the callback properties only when an
 * action fires, so callbacks can be assigned after construction. The flags and current user are
 * instead copied in when each holder is created.
 */
package com.example.gchat.internalchat.listappointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.databinding.AppointmentItemBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.adapter.FastAdapter
import gchat.ghtk.gservice.pref.SharedPrefGChat

class AppointmentsAdapter {
    /**
     * Like isAdmin and currentUser, this is read only when a holder is created, so a later change
     * reaches only holders built afterwards.
     */
    var isSocialTab: Boolean = false
    /**
     * Any callback may stay null; the holder lambdas call them through ?.invoke, so an unset
     * callback makes that action do nothing.
     */
    var onMoreAction: ((View, Appointment, Int) -> Unit)? = null
    var onRemove: (Appointment.() -> Unit)? = null
    var onEdit: (Appointment.() -> Unit)? = null
    var onJoin: (Appointment.() -> Unit)? = null
    var showUserList: (Appointment.(View) -> Unit)? = null
    var openProfile: (UserDTO.() -> Unit)? = null
    var isAdmin: Boolean? = false
    /**
     * Parsed once from the stored user info when the adapter is constructed, then handed to each
     * new view holder.
     */
    var currentUser: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    // Single view type (1) for every appointment item
    val adapter = FastAdapter<Appointment>(
        hashMapOf(1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
            AppointmentVH(
                DataBindingUtil.bind<AppointmentItemBinding>(viewGroup.inflaterView(R.layout.appointment_item))!!,
                onActionMore = { v, item, pos ->
                    onMoreAction?.invoke(v, item, pos)
                },
                onRemove = { meeting ->
                    onRemove?.invoke(meeting)
                },
                showUserList = { meeting, v ->
                    showUserList?.invoke(meeting, v)
                },
                onEdit = { meeting ->
                    onEdit?.invoke(meeting)

                },
                onJoin = { meeting ->
                    onJoin?.invoke(meeting)
                },
                openProfile = { userDTO ->
                    openProfile?.invoke(userDTO)
                },
                isAdmin = isAdmin,
                isSocialTab = isSocialTab,
                currentUser = currentUser
            )
        }),
        { 1 },
        { oldItem, newItem ->
            oldItem == newItem
        }
    )

    companion object {
        const val PAYLOAD_UPDATE_DATA = "PAYLOAD_UPDATE_DATA"
        const val PAYLOAD_JOIN = "PAYLOAD_JOIN"
    }
}
