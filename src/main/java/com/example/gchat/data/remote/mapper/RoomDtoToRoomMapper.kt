/*
 * Maps RoomDto to Room through GMapper, deriving only isBusy itself and leaving other parameters
 * to the base mapping.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.appointment.Room
import com.bradenex.gbusiness.xproject.model.appointment.RoomDto
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class RoomDtoToRoomMapper(kc: KClass<RoomDto>, kc2: KClass<Room>) :
    GMapper<RoomDto, Room>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: RoomDto): Any? {
        return when (parameter.name) {
            // Only a count of exactly 0 means free, so a count of 3 or a null count both give
            // isBusy true.
            Room::isBusy.name -> data.count == null || data.count != 0
            else -> super.argFor(parameter, data)
        }

    }
}
