/*
 * Copies latitude, longitude, full name and name, in that order, into a search-suggestion object.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation.model

import com.bradenex.gbusiness.xproject.model.appointment.SuggestSearchLocationDto

fun LocationDetail.toSuggestSearchLocationDto(): SuggestSearchLocationDto {
    return SuggestSearchLocationDto(
            lat,
            lng,
            fullName,
            name
    )
}
