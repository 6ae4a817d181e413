/*
 * Keeps a paged list of appointments for one channel, loads it from the repository and patches
 * entries in place after a delete, a join or an edit made elsewhere. getMeetingList appends a
 * page, using the last loaded item as the cursor, and reports through updateMeetingList.
 * removeMeeting emits null on that same flow after a removal. joinMeeting and updateMeeting change
 * the Appointment objects already held in meetingList and pass the row index to a callback so a
 * single row can refresh. Every coroutine runs in viewModelScopeExceptionHandler, and
 * getChannelDetail also toggles isLoading.
 */
package com.example.gchat.data.viewmodel.meeting

import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.remote.dto.moshop_appointments.request.EventRequest
import com.example.gchat.data.remote.dto.moshop_appointments.request.SocialRequest
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingListVM(private val repository: BookingCalendarRepository) : BaseViewModel() {
    var channelID: String? = null
    /**
     * The paging cursor comes from this list's last element, so when the list is empty the next
     * load sends a null cursor.
     */
    var meetingList = arrayListOf<Appointment>()
    /**
     * Carries true after an empty page, false after a non-empty page or a null result, and null
     * after a removal.
     */
    private val _updateMeetingList = kotlinx.coroutines.flow.MutableSharedFlow<Boolean?>()
    val updateMeetingList: SharedFlow<Boolean?> = _updateMeetingList
    /**
     * Page size sent to both list endpoints.
     */
    private val limit = 20

    var memberList = arrayListOf<UserDTO>()
    var isAdmin: Boolean = false

    var isSocialChannel: Boolean = false
    var isAllAppointments: Boolean = false
    /**
     * Read only by the social listing request.
     */
    var pID: String? = null

    fun getMeetingList() {
        viewModelScopeExceptionHandler.launch {
            val result = withContext(Dispatchers.IO) {
                // Social channels page through a parameter map with the last item's lastId and
                // direction 0; other channels pass the last item's id, so after 20 items the next
                // call sends the 20th item's id.
                if (isSocialChannel) {
                    repository.getListAppointmentsMoShop(RequestParam().apply {
                        addParam("uid", channelID)
                        addParam("pid", pID)
                        addParam("limit", limit)
                        addParam("lastId", meetingList.lastOrNull()?.lastId)
                        addParam("direction", 0)
                    })
                } else {
                    repository.getListAppointments(
                        channelID.orEmpty(),
                        limit,
                        meetingList.lastOrNull()?.id
                    )
                }
            }
            // A null result leaves the list as it was.
            result.data?.let {
                meetingList.addAll(it)
            }

            _updateMeetingList.emit(result.data?.isEmpty() ?: false)
        }
    }

    fun removeMeeting(appointment: Appointment, onResult: (() -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // On a social channel, a pid of "27" still goes to removeAppointment by id, like a
            // non-social channel.
            val result = if (isSocialChannel && appointment.pid != "27") {
                repository.removeAppointmentMoShop(
                    SocialRequest().apply {
                        uid = appointment.uid.orEmpty()
                        pid = appointment.pid.orEmpty()
                        type = "DELETE_EVENT"
                        // toInt throws for a non-numeric id, which ends the coroutine before the
                        // list changes.
                        eventRequest = EventRequest(
                            id = appointment.id?.toInt()
                        )
                    }
                )
            } else {
                repository.removeAppointment(appointment.id.orEmpty())
            }

            // On failure nothing is removed and onResult is not called.
            if (result.status != Status.SUCCESS) {
                showError(result.message.orEmpty())
                return@launch
            }

            val index = meetingList.indexOfFirst {
                it.id == appointment.id
            }
            // The flow emits only when the item was found, but on success onResult runs either
            // way.
            if (index > -1) {
                meetingList.removeAt(index)
                _updateMeetingList.emit(null)
            }
            onResult?.invoke()
        }
    }

    /**
     * Any join value other than the ACCEPT value counts as declining.
     */
    fun joinMeeting(meetingId: String?, join: String, onUpdate: (Int) -> Unit) {
        if (meetingId == null) {
            return
        }
        viewModelScopeExceptionHandler.launch {
            val result = repository.joinAppointment(
                id = meetingId.toString(),
                confirm = join
            )

            if (result.status != Status.SUCCESS) {
                showError(result.message.orEmpty())
                return@launch
            }

            val index = meetingList.indexOfFirst { it.id == meetingId }

            if (index <= -1) {
                return@launch
            }

            val item: Appointment = meetingList[index]
            // Both flags come from the same comparison, so they are always equal here.
            item.me = join == StatusAppointment.ACCEPT.value
            item.shopAccepted = join == StatusAppointment.ACCEPT.value

            // The first user in the response is the one added to or removed from acceptList.
            val auth = result.data?.firstOrNull()
            val acceptedUser = auth
            if (acceptedUser != null) {
                val listIndex = item.acceptList?.indexOfFirst {
                    acceptedUser.id == it.id
                } ?: -1
                if (item.me == true || item.shopAccepted == true) {
                    // The user is added only when missing, so a repeated accept does not count
                    // twice. For example, totalAccept goes from 3 to 4, or from null to 2.
                    if (listIndex == -1) {
                        if (item.acceptList == null) {
                            item.acceptList = arrayListOf()
                        }
                        item.acceptList?.add(0, acceptedUser)
                        val total = item.totalAccept ?: 1
                        item.totalAccept = total + 1
                        onUpdate.invoke(index)
                    }
                } else {
                    // A decline removes the user only if present, so totalAccept goes from 3 to 2;
                    // otherwise onUpdate is not called.
                    if (listIndex > -1) {
                        item.acceptList?.removeAt(listIndex)
                        val total = item.totalAccept ?: 1
                        item.totalAccept = total - 1
                        onUpdate.invoke(index)
                    }
                }
            }
        }
    }

    /**
     * Results are appended to memberList, so repeated calls pile up unless it is cleared. skip 0
     * asks for the first page only.
     */
    fun getUserListFromAppointment(appointmentId: String, onResult: (() -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val result = repository.getMemberAppointment(
                id = appointmentId,
                skip = 0,
                type = StatusAppointment.ACCEPT.value,
            )
            result.data?.let {
                memberList.addAll(it)
            }
            // Runs even when the request failed, since the status is never checked.
            onResult?.invoke()
        }
    }

    /**
     * Copies fields into the existing object instead of swapping it, so other references to it see
     * the changes.
     */
    fun updateMeeting(newData: Appointment?, onUpdate: (Int) -> Unit) {
        if (newData == null) {
            return
        }
        viewModelScopeExceptionHandler.launch {
            val index = meetingList.indexOfFirst {
                it.id == newData.id
            }

            if (index <= -1) {
                return@launch
            }

            val item: Appointment = meetingList[index]
            item.me = newData.me
            // The list is emptied and then refilled, so when newData has a null acceptList the
            // item is left with an empty list.
            if (item.acceptList == null) {
                item.acceptList = arrayListOf<Author>()
            } else {
                item.acceptList?.clear()
            }
            newData.acceptList?.let {
                item.acceptList?.addAll(it)
            }
            // Copied as is, so it can become null.
            item.totalAccept = newData.totalAccept

            item.locationStr = newData.locationStr
            item.location = newData.location

            item.subject = newData.subject
            item.repeated = newData.repeated
            item.period = newData.period
            onUpdate.invoke(index)
        }
    }

    fun getChannelDetail(uid: String?, pid: String?, onShowDetailChat: (ChannelDTO) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            isLoading.value = true
            val params = RequestParam().also {
                it.addParam("uid", uid)
                it.addParam("pid", pid)
            }
            val result = repository.getChannelDetail(params)
            // Cleared before the status check, so the indicator also stops on failure.
            isLoading.value = false
            if (result.status != Status.SUCCESS) {
                showError(result.message.orEmpty())
                return@launch
            }

            // Success with null data does nothing.
            result.data?.let {
                onShowDetailChat.invoke(it)
            }
        }
    }
}
