/*
 * Maps a LocationShare to LocationShareDto, passing all seven fields by position in declaration
 * order.
 */
package com.example.gchat.data.model

import com.example.gchat.data.remote.dto.LocationShareDto

fun LocationShare.toShareLocationDto(): LocationShareDto {
    return LocationShareDto(
        address, lat, long, title, type, isActive, isUserLocation
    )
}
