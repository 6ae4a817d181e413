/*
 * Appointment updates from a user action or from socket JSON, removal, joining with a confirm
 * value, and paging of accepted users by a skip offset. Both update paths report the socket action
 * together with a total appointment count.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.AppointmentActionSocket
import com.bradenex.shopservice.data.model.campaign.Author
import org.json.JSONObject

interface IAppointmentMessage {
    fun updateAppointment(
        appointment: Appointment?,
        action: AppointmentActionSocket,
        onResult: (appointment: AppointmentActionSocket, totalApointment: Int) -> Unit
    )

    fun removeAppointment(appointmentId: String?)

    /**
     * onResultId receives a Boolean and defaults to null, so a caller can join without waiting for
     * a result.
     */
    fun joinAppointment(
        appointment: Appointment,
        msgId: String?,
        confirm: String,
        onResultId: ((Boolean) -> Unit)? = null
    )

    fun updateAppointmentFromSocket(
        data: JSONObject,
        onResult: (appointment: AppointmentActionSocket, totalApointment: Int) -> Unit
    )

    fun getUserAcceptListFromAppointment(
        appointmentId: String, skip: Int, onResult: ((List<Author>) -> Unit)?
    )
}
