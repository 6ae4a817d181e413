/*
 * Declares the suspend operations for appointments: listing, booking, updating, removing and
 * joining them, managing invited members, suggesting and searching addresses, and fetching channel
 * details and a map preview. Each call hands back its payload inside a Resource, and searchAddress
 * may also return null in place of one.
 */
package com.example.gchat.data.repository.appointment

import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.data.remote.dto.LocationDTO
import com.bradenex.gbusiness.xproject.model.appointment.HistoryLocationAppointmentDto
import com.bradenex.gbusiness.xproject.model.appointment.LocationAppointmentDto
import com.example.gchat.data.remote.dto.moshop_appointments.request.SocialRequest
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface BookingCalendarRepository {
    /**
     * With no arguments this asks for a limit of 20, with no before value and no RequestParam.
     */
    suspend fun getListAppointments(
        channelId: String = "",
        limit: Int = 20,
        before: String? = null,
        requestParam: RequestParam? = null,
    ): Resource<List<Appointment>>

    suspend fun getListAppointmentsMoShop(requestParam: RequestParam): Resource<List<Appointment>>

    /**
     * Only memberIdIgnores, memberIds, roomId and remind have defaults (null); the other arguments
     * must be passed, though each accepts null.
     */
    suspend fun bookingAppointment(
        appointmentTitle: String?,
        appointmentAddress: String?,
        startTime: String?,
        endTime: String?,
        repeatedTypeEnum: RepeatedTypeEnum?,
        channelId: String?,
        memberIdIgnores: String? = null,
        memberIds: String? = null,
        roomId: String? = null,
        remind: Int? = null
    ): Resource<Appointment>

    suspend fun getAddressSuggest(type: String? = null, startTime: String? = null, endTime: String? = null): Resource<List<HistoryLocationAppointmentDto>?>

    suspend fun removeAddressSuggest(
        location: String?
    ): Resource<Boolean>

    suspend fun addAddressSuggest(location: String?, roomId: String? = null, type: String?): Resource<Boolean>

    /**
     * The result itself is nullable, so callers must handle a null Resource as well as a null list
     * inside it.
     */
    suspend fun searchAddress(
        keyword: String? = null,
        timeStart: String? = null,
        timeEnd: String? = null,
        type: String? = null
    ): Resource<List<LocationDTO>?>?

    suspend fun removeAppointment(
        id: String
    ): Resource<Any?>

    /**
     * subject, startTime and endTime default to an empty string while the other optional arguments
     * default to null, so omitting them passes empty strings.
     */
    suspend fun updateAppointment(
        mid: String? = null,
        id: String?,
        repeatedTypeEnum: RepeatedTypeEnum? = null,
        subject: String? = "",
        location: LocationAppointmentDto? = null,
        startTime: String? = "",
        endTime: String? = "",
        roomId: String? = null,
        period: Int? = null
    ): Resource<Appointment>

    suspend fun joinAppointment(id: String?, confirm: String?): Resource<List<Author>?>

    /**
     * Members are given as one String here and in removeMemberInvite, not as a list.
     */
    suspend fun addMemberInvite(meetingId: String?, members: String?): Resource<Boolean>
    suspend fun removeMemberInvite(meetingId: String?, members: String?): Resource<Boolean>
    /**
     * skip has no default and must always be given.
     */
    suspend fun getMemberAppointment(id: String?, skip: Int, type: String? = null): Resource<List<UserDTO>?>
    suspend fun searchMemberAppointment(
        appointmentId: String?,
        skip: Int,
        channelId: String?,
        keyword: String?,
        limit: Int
    ): Resource<List<UserDTO>?>

    /**
     * The Resource may carry a null Appointment.
     */
    suspend fun getAppointmentFromId(id: String?): Resource<Appointment?>
    suspend fun removeAppointmentMoShop(socialNewRequest: SocialRequest?): Resource<Boolean>
    suspend fun getChannelDetail(requestParam: RequestParam): Resource<ChannelDTO?>

    suspend fun getPreviewMapFromLatLng(lat: Double, lng: Double): Resource<String?>
}
