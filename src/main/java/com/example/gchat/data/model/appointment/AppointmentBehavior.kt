/*
 * Flattens location data into one mixed list in which each LocationDetail is followed directly by
 * its Room entries, and also formats appointment addresses and checks authorship. The list
 * overloads call the single-item conversion for each element and append the results, so input
 * order is kept. History DTOs of a location type have their JSON content parsed into a location;
 * other history DTOs are wrapped as a HistoryLocationAppointment carrying only the raw content.
 * Missing coordinates fall back to 0.0 in both the location and the room reference id.
 */
package com.example.gchat.data.model.appointment

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.remote.dto.LocationDTO
import com.bradenex.gbusiness.xproject.model.appointment.HistoryLocationAppointmentDto
import com.bradenex.gbusiness.xproject.model.appointment.SuggestSearchLocationDto
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.StateLocationDetail
import com.google.gson.JsonSyntaxException
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils

/**
 * Returns the location first, then one Room per roomList entry. A room is busy when its count is
 * above zero: a count of 3 gives busy, while a null count is treated as 0 and gives free.
 */
fun LocationDTO.flatDataToLocationAndRoom(
    state: StateLocationDetail = StateLocationDetail.SEARCH
) : List<Any> {
    val res = mutableListOf<Any>()
    res.add(
        LocationDetail(
            fullName = fullName,
            name = name,
            lat = lat ?: 0.0,
            lng = lng ?: 0.0,
            state = state,
            branchId = addressId,
        )
    )
    if (!roomList.isNullOrEmpty()) {
        roomList.forEach {
            res.add(Room(
                isBusy = (it.count ?: 0) > 0,
                desc = it.desc,
                id = it.id,
                name = it.name,
                // Rooms reference their location as "lat_lng"
                refLocationId = "${lat?:0.0}_${lng?:0.0}"
            ))
        }
    }
    return res
}

/**
 * An empty input list gives an empty result.
 */
fun List<LocationDTO>.flatDataToLocationAndRoom(
    state: StateLocationDetail = StateLocationDetail.SEARCH
): List<Any> {
    val result = mutableListOf<Any>()
    this.forEach {
        result.addAll(it.flatDataToLocationAndRoom(state))
    }
    return result
}
/**
 * Returns an empty list when location is null, even if rooms exist. Otherwise it sets the state on
 * the stored location object itself, so the caller's instance changes too.
 */
fun HistoryLocationAppointment.flatHistoryLocationToLocationAndRoom(
    state: StateLocationDetail = StateLocationDetail.SEARCH
): List<Any> {
    val res = mutableListOf<Any>()
    this.location?.let {
        it.state = state
        res.add(it)
        if (!roomList.isNullOrEmpty()) {
            roomList.forEach { room->
                res.add(room)
            }
        }
    }
    return res
}
fun List<HistoryLocationAppointmentDto>.flatHistoryLocationToLocationAndRoom(
    state: StateLocationDetail = StateLocationDetail.SEARCH
): List<Any> {
    // Each DTO adds entries in input order; a location entry adds its LocationDetail followed by
    // its rooms.
    return mutableListOf<Any>().also { res->
        this.onEach { dto ->
            if(dto.type == "LOCATIONS" || dto.type == "LOCATIONS_SHARES"){
                // Malformed content is skipped
                val suggest = dto.content?.let { content ->
                    try {
                        // Null content skips parsing through the let. Only JsonSyntaxException is
                        // caught here.
                        ServiceUtils.gson.fromJson(content, SuggestSearchLocationDto::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                suggest?.let {
                    LocationDetail(
                        fullName = it.address,
                        name = it.name,
                        lat = it.lat ?: 0.0,
                        lng = it.lng ?: 0.0,
                        state = state
                    ).also { loc->
                        res.add(loc)
                        // Rooms point to the parsed location through its idLatLng value.
                        if (!dto.roomList.isNullOrEmpty()) {
                            dto.roomList.forEach { r->
                                res.add(Room(
                                    isBusy = (r.count ?: 0) > 0,
                                    desc = r.desc,
                                    id = r.id,
                                    name = r.name,
                                    refLocationId = loc.idLatLng
                                ))
                            }
                        }
                    }
                }
            }else {
                // Non-location types keep only the content field.
                res.add(
                    HistoryLocationAppointment(
                        content = dto.content,
                    )
                )
            }
        }
    }
}

/**
 * Joins the first room name and a place name, so room "A1" with address "12 Main St" gives "A1, 12
 * Main St". The place is the location address if present, otherwise the location name, otherwise
 * the appointment's own locationStr. The result is empty when none of these are set.
 */
fun Appointment.getAddress() : String {
    return StringBuilder().apply {
        if (roomList?.firstOrNull()?.name.isNullOrEmpty().not()){
            append(roomList?.firstOrNull()?.name)
        }
        val locationStr = if (location?.address.isNullOrEmpty().not()) {
            location?.address!!
        } else if (location?.name.isNullOrEmpty().not()) {
            location?.name!!
        } else this@getAddress.locationStr
        if (locationStr.isNullOrEmpty().not()) {
            // The separator is written only after a room name, so a place name alone gets no
            // leading comma.
            if (isNotEmpty()) {
                append(", ")
            }
            append(locationStr)
        }
    }.toString()
}
/**
 * A null authorId matches an appointment that has no author or no author id.
 */
fun Appointment.isCreator(authorId: String?): Boolean {
    return authorId == author?.id
}
// Only an appointment created by someone else with pid "27" is not treated as the shop's own
fun Appointment.isMyShop(): Boolean {
    // Reads the active account from SharedPrefGChat on every call. With no author, the pid check
    // fails, so the result is true.
    return (SharedPrefGChat.getAccountActive().account.id != author?.id && "27" == author?.pid).not()
}
