/*
 * Keeps the dialog's meeting state and loads the users who accepted an appointment. The current
 * user is read from shared preferences when the view model is built. The fetch runs in the view
 * model's exception-handled scope and maps each member to an Author before it calls back.
 */
package com.example.gchat.internalchat.conversationdetailsv2.dialog

import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.launch

class MeetingDetailVM(
    private val appointRepo: BookingCalendarRepository
) : BaseViewModel() {
    /**
     * This is parsed only once, at construction, so later changes to the stored user are not seen
     * here.
     */
    val author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
    var appointment: Appointment? = null
    var isAdminChannel = false
    var isSocialTab = false


    fun getUserAcceptListFromAppointment(
        appointmentId: String,
        skip: Int,
        onResult: ((List<Author>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            appointRepo.getMemberAppointment(
                appointmentId,
                skip,
                StatusAppointment.ACCEPT.value
            ).data?.let {
                // onResult is skipped when the response has no data, but an empty list is still
                // passed on.
                onResult?.invoke(it.map { user -> Author(avatar = user.avatar, fullname = user.fullname, id = user.id) })
            }
        }
    }
}
