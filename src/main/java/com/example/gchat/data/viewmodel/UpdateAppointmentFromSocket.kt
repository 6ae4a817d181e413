/*
 * Handles an appointment socket event. It parses the action type and sender, finds the messages
 * mapped to the meeting id, and parses the meeting into an Appointment. It then updates each of
 * those messages. When a members list is present, the code checks whether the local author is
 * among them and forwards that as isMeConstrainDataUpdate.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.AppointmentActionSocket
import com.example.gchat.data.remote.dto.AppointmentDTO
import com.example.gchat.data.remote.dto.UserJoinAppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers

import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils

import org.json.JSONObject

fun MiniChatViewModel.updateAppointmentFromSocketCoroutine(
    data: JSONObject,
    onUpdated: (AppointmentActionSocket, positionUpdated: Int) -> Unit
){
    val typeStr = JSONUtils.getStringFromJSON("type", data)
    val sender = GMappers.convertJsonToUserDto(data.getJSONObject("sender"))
    // valueOf throws IllegalArgumentException if type names no AppointmentActionSocket constant,
    // and this happens before the id checks.
    val type = AppointmentActionSocket.valueOf(typeStr)
    val appointmentId = JSONUtils.getStringFromJSON("meeting_id", data)
    // An empty meeting id or no mapped messages returns before the meeting JSON is parsed.
    if (appointmentId.isEmpty()) return
    val messageIds = mapAppointmentIdMessage[appointmentId]
    if (messageIds.isNullOrEmpty()) return
    val appointmentDTO = ServiceUtils.gson.fromJson(JSONUtils.getStringFromJSON("meeting", data), AppointmentDTO::class.java)
    val appointment = GMappers.convertAppointmentDtoToAppointment(appointmentDTO)
    // Stays false when the event carries no members field.
    var isJoined = false
    if (data.has("members")) {
        val membersStr = JSONUtils.getStringFromJSON("members", data)
        val listType = object : TypeToken<ArrayList<UserJoinAppointmentDTO?>?>() {}.type
        val members: ArrayList<UserJoinAppointmentDTO> = ServiceUtils.gson.fromJson(membersStr, listType)
        isJoined = members.any { it.user?.id == author?.id }
    }

    messageIds.forEach {
        // The socket sender, not the local author, is passed as sender.
        updateAppointmentWithMessageId(
            sender = sender,
            newAppointment = appointment,
            messageId = it,
            action = type,
            isMeConstrainDataUpdate = isJoined,
            onResult = onUpdated
        )
    }
}
