package com.example.gchat.internalchat.conversationdetails.sharelocation.model

import com.example.gchat.data.remote.dto.appointments.SuggestSearchLocationDto

/**
 * Arguments are positional, so their order must match the DTO constructor.
 */
fun LocationDetail.toSuggestSearchLocationDto(): SuggestSearchLocationDto {
    return SuggestSearchLocationDto(
            lat,
            lng,
            fullName,
            name
    )
}
