/*
 * Holds the form state for creating or editing an appointment: time range, repeat type, reminder,
 * location, room and invited members. When isShowFromSocial is true, booking and editing make no
 * repository call and only build an Appointment from the form for the callback. Otherwise
 * BookingCalendarRepository saves it, and an edit first sends the pending invite changes. Address
 * lookups pass through handleGetLocationInfo, which can also overwrite location. state and
 * appointmentPassData decide what sameAppointmentPassData compares.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.LocationAppointment
import com.example.gchat.data.model.RemindBookingCalendar
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.data.model.appointment.Room
import com.bradenex.gbusiness.xproject.model.appointment.LocationAppointmentDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.LocationRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.internalchat.bookingcalendar.BookingCalendarContract
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class BookingCalendarViewModel(
    private val repository: BookingCalendarRepository,
    private val channelDetailRepo: ChannelDetailRepository,
    private val repo: LocationRepository
) : BaseViewModel(), BookingCalendarContract {
    var startTime: Calendar = Calendar.getInstance()
    var endTime: Calendar = Calendar.getInstance()
    var repeatedTypeEnum = RepeatedTypeEnum.KHONG_LAP_LAI
    /**
     * An empty id makes getMemberList return early, and booking sends it as an empty string.
     */
    var channelId: String? = ""
    var remind = RemindBookingCalendar.NONE
    var appointmentId: String? = null
    var subject: String? = null
    var location: LocationAppointment? = null
    var isShowFromSocial: Boolean = false
    var isShowFromBottom: Boolean = false
    /**
     * sameAppointmentPassData checks for "STATE_NEW" and "STATE_EDIT"; any other value makes it
     * return false.
     */
    var state: String = "STATE_NEW"
    var appointmentPassData: Appointment? = null
    var lastChatTimeSocialCustomer: String = ""
    var isInteractUnder24h: Boolean = true
    /**
     * getRepeatBookingList builds this list the first time it is called.
     */
    private var repeatList: ArrayList<RepeatedTypeEnum>? = null
    var room: Room? = null
    /**
     * updateMemberInviteFromCallback replaces this list on each call, while memberIdAdd collects
     * ids across calls.
     */
    var memberIdIgnores: ArrayList<String>? = null
    var memberIdAdd: ArrayList<String>? = null
    var totalMemberInvite = 0
    var memberList = arrayListOf<UserDTO>()
    var listLayoutMaxHeight = 0
    var listLayoutMinHeight = 0
    val limit = 20

    var isAdmin: Boolean? = false

    /**
     * Read once at construction; handleGetLocationInfo uses its station and province when no
     * address is known.
     */
    var author: Author? = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())

    private val ioDispatcher = Dispatchers.IO

    override fun getMemberList() {
        if (channelId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            // Fetches only page 0 with 10 members and appends them to memberList without clearing
            // it.
            val data = channelDetailRepo.getMemberList(channelId!!, 0, 10).data
            data?.let {
                memberList.addAll(it)
            }
        }
    }


    override fun getCurrentLocationInfo(
        latitude: Double,
        longitude: Double,
        onUpdate: (String) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            val data = repo.getAddressFromLocation(latitude, longitude).data
            // Uses fullName first and displayAddress second; if both are missing, the text comes
            // from the author fallback.
            onUpdate.invoke(handleGetLocationInfo(data?.lat, data?.lng, data?.fullName ?: data?.displayAddress))
        }
    }


    override fun getRepeatBookingList(): ArrayList<RepeatedTypeEnum> {
        // After the first build, later calls return the same list even if repeatedTypeEnum has
        // changed since.
        if (repeatList == null) {
            repeatList = ArrayList()
            repeatList?.addAll(RepeatedTypeEnum.values())
            repeatList?.forEach {
                // isSelected lives on the enum constants, which are singletons, so these flags are
                // shared by every user of RepeatedTypeEnum.
                it.isSelected = false
            }
            repeatList?.find { it.value == repeatedTypeEnum.value }?.isSelected = true
        }

        return repeatList!!
    }


    override fun bookingAppointment(
        appointmentTitle: String,
        appointmentAddress: String?,
        callback: (Appointment) -> Unit
    ) {
        // This path shows no loading and makes no network call; if appointmentAddress cannot be
        // parsed, the stack trace is printed and the callback is skipped.
        if (isShowFromSocial) {
            try {
                callback(Appointment().apply {
                    start = startTime.time.formatTime()
                    finish = endTime.time.formatTime()
                    period = remind
                    this.subject = appointmentTitle
                    location =
                        Gson().fromJson(appointmentAddress, LocationAppointment::class.java)
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            showLoading()
            getViewModelScopeExceptionHandler().launch {

                // A start time in the past is moved to now; for example, a 09:00 start at 10:15 is
                // sent as 10:15, and endTime is left as it is.
                if (startTime.timeInMillis < Calendar.getInstance().timeInMillis) {
                    startTime.timeInMillis = Calendar.getInstance().timeInMillis
                }

                // The async block runs on IO and is awaited at once, so the request is sent and
                // awaited before the launch block continues.
                val response = async(
                    ioDispatcher
                ) {
                    repository.bookingAppointment(
                        appointmentTitle,
                        appointmentAddress,
                        startTime.time.formatTime(),
                        endTime.time.formatTime(),
                        repeatedTypeEnum,
                        channelId.orEmpty(),
                        memberIdIgnores?.joinToString(",", ""),
                        null,
                        room?.id?.toString(),
                        remind.value
                    )
                }.await()

                hideLoading()
                if (response.data != null) {
                    callback(response.data!!)
                } else {
                    // A missing message is shown as an empty string.
                    showError(response.message ?: "")
                }
            }
        }
    }

    override fun editBookingAppointment(callback: (Appointment) -> Unit) {
        getViewModelScopeExceptionHandler().launch {

            // This branch makes no call; it copies acceptList from appointmentPassData and takes
            // the id and subject from this view model.
            if (isShowFromSocial){
                callback(Appointment().apply {
                    acceptList= appointmentPassData?.acceptList
                    id= this@BookingCalendarViewModel.appointmentId
                    start = startTime.time.formatTime()
                    finish = endTime.time.formatTime()
                    period = remind
                    this.subject = this@BookingCalendarViewModel.subject
                    location = LocationAppointment(
                        this@BookingCalendarViewModel.location?.address,
                        this@BookingCalendarViewModel.location?.lat,
                        this@BookingCalendarViewModel.location?.lng
                    )
                })
            }else{
                // Invite changes are sent before the appointment update and stay in place whatever
                // that update returns.
                updateMemberInvite()

                val res = repository.updateAppointment(
                    null,
                    appointmentId!!,
                    repeatedTypeEnum,
                    subject!!,
                    LocationAppointmentDto(
                        location?.address,
                        location?.lat,
                        location?.lng
                    ),
                    startTime.time.formatTime(),
                    endTime.time.formatTime(),
                    room?.id?.toString(),
                    remind.value
                )

                // hideLoading is called only on the failure path here.
                if (res.status == Status.SUCCESS) {
                    res.data?.let { callback(it) }
                } else {
                    hideLoading()
                    showError(res.message ?: "")
                }
            }

        }
    }

    override fun getUserListFromAppointment(
        appointmentId: String,
        onResult: (() -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            if (isShowFromSocial){
                onResult?.invoke()
            }else{
                // Only page 0 is requested, and the members are appended to memberList.
                val data = repository.getMemberAppointment(appointmentId, 0).data
                data?.let {
                    memberList.addAll(data)
                }
                onResult?.invoke()
            }

        }
    }

    override fun sameAppointmentPassData(): Boolean {
        return if (state == "STATE_EDIT") {
            // Calendar.equals compares the instant along with calendar settings such as the time
            // zone, not just the visible date fields.
            subject == appointmentPassData?.subject
                    && location == appointmentPassData?.location
                    && startTime == TimeUtils.getCalendarFromDateStr(
                appointmentPassData?.start ?: "",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
                    && endTime == TimeUtils.getCalendarFromDateStr(
                appointmentPassData?.finish ?: "",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
                    && repeatedTypeEnum == appointmentPassData?.repeated
        } else state == "STATE_NEW"
    }

    fun updateRepeatBookingList(selected: RepeatedTypeEnum, onResult: (() -> Unit)?) {
        // Clears the old flag first, but only if repeatList has already been built.
        repeatList?.find {
            it.isSelected
        }?.apply {
            this.isSelected = false
        }
        selected.isSelected = true
        repeatedTypeEnum = selected
        onResult?.invoke()
    }

    fun updateMemberInviteFromCallback(
        members: List<UserDTO>, idsIgnore: ArrayList<String>,
        idsAdd: ArrayList<String>
    ) {
        memberIdIgnores = idsIgnore
        // Example: a total of 5, with 2 ignored and 3 added, gives 6.
        totalMemberInvite = (totalMemberInvite - idsIgnore.size) + idsAdd.size
        val ids = ArrayList<String>()
        // Added ids build up across calls; distinct removes repeats and keeps the order in which
        // ids first appeared.
        memberIdAdd?.let { ids.addAll(it) }
        ids.addAll(idsAdd)
        memberIdAdd = ids.distinct().toCollection(ArrayList())
        // memberList is replaced by the list passed in, not merged with it.
        memberList.clear()
        memberList.addAll(members)
    }

    // Falls back to the current user's station and province when no address is known
    private fun handleGetLocationInfo(lat: Double?, lon: Double?, address: String?): String {
        // Example: station "A" and province "B" give "A, B"; with only one of them there is no
        // comma; a missing author gives an empty string; location stays unchanged here.
        if (address.isNullOrEmpty()) {
            val sb = StringBuilder()
            author?.apply {
                if (!stationName.isNullOrEmpty()) {
                    sb.append(stationName)
                }
                if (!provinceName.isNullOrEmpty()) {
                    if (sb.isNotEmpty()) {
                        sb.append(", ")
                    }
                    sb.append(provinceName)
                }
            }
            return sb.toString()
        } else {
            // A known address overwrites location, which editBookingAppointment then sends.
            location =
                LocationAppointment(address, lat, lon)
            return address
        }
    }

    suspend fun getSuggestCurrentStation(): Flow<String> {
        // Searches with "me" and uses only the first result; with no result, handleGetLocationInfo
        // falls back to the author's station and province.
        val data = repository.searchAddress(null, null, null, "me")?.data?.firstOrNull()
        // The flow emits that single string and then completes.
        return flowOf(handleGetLocationInfo(data?.lat, data?.lng, data?.fullName))
    }

    private suspend fun updateMemberInvite() {
        // No invite calls are made until the appointment has an id.
        if (appointmentId.isNullOrEmpty()) return

        memberIdIgnores?.apply {
            if (isNotEmpty()) {
                // Removals are sent before additions, each as a single comma-joined string of ids.
                repository.removeMemberInvite(
                    appointmentId!!,
                    this.joinToString(",", "")
                )
            }
        }

        memberIdAdd?.apply {
            if (isNotEmpty()) repository.addMemberInvite(
                appointmentId!!,
                this.joinToString(
                    ",",
                    ""
                )
            )
        }
    }
}
