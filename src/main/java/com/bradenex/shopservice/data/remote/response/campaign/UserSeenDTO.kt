/*
 * Holds the time a user saw something, with that user's details, and maps those details into a
 * UserSeenV3.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.bradenex.shopservice.data.model.campaign.UserSeenV3

data class UserSeenDTO(
    val timestamp: String,
    val user: UserSeenInfoDTO
) {
    /**
     * Copies each user field one to one, and the timestamp is not carried over.
     */
    fun UserSeenDTO.toUserSeenChat() = UserSeenV3(
        fullname = user.fullname,
        avatar = user.avatar,
        group_id = user.group_id,
        id = user.id,
        station_id = user.station_id,
        status_id = user.status_id,
        user_id = user.user_id,
        user_key = user.user_key,
        user_type = user.user_type,
        username = user.username
    )
}
