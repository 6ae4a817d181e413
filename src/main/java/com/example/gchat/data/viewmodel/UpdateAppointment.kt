/*
 * Applies an appointment change to each message mapped to that appointment's id. The local author
 * is passed as sender, isMeConstrainDataUpdate is false, and onUpdated is forwarded per message.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.AppointmentActionSocket

fun MiniChatViewModel.updateAppointmentForMessages(
    appointment: Appointment?,
    type: AppointmentActionSocket,
    onUpdated: (AppointmentActionSocket, positionUpdated: Int) -> Unit
){
    val id = appointment?.id
    if (id.isNullOrEmpty()) return
    val messageIds = mapAppointmentIdMessage[id]
    // A null or empty id, or no mapped messages, ends the call with no callbacks.
    if (messageIds.isNullOrEmpty()) return

    messageIds.forEach {
        updateAppointmentWithMessageId(
            sender = author,
            newAppointment = appointment,
            messageId = it,
            action = type,
            isMeConstrainDataUpdate = false,
            onResult = onUpdated
        )
    }
}
