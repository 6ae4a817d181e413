/*
 * Holds a history entry's raw content, type and rooms, plus a location that can be set after
 * construction.
 */
package com.example.gchat.data.model.appointment

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

data class HistoryLocationAppointment(
    val content: String? = null,
    val type: String? = null,
    val roomList : List<Room>? = null
){
    var location: LocationDetail? = null
}
