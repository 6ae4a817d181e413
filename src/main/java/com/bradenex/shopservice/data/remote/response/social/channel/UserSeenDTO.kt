/*
 * Pairs a seen timestamp with the user who saw it, and maps the pair to a UserSeenV3 for chat use.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.bradenex.shopservice.data.remote.utils.DateUtil

data class UserSeenDTO(
    val timestamp: String,
    val user: UserSeenInfoDTO
) {
    /**
     * Declared inside the class, this extension can only be called where a UserSeenDTO is in scope
     * as the dispatch receiver.
     */
    fun UserSeenDTO.toUserSeenChat(): UserSeenV3 {
        // The user's fields are copied one to one; only timestamp is reformatted through
        // DateUtil.formatSeenTime.
        return UserSeenV3(
            fullname = user.fullname,
            avatar =  user.avatar,
            group_id =  user.group_id,
            id = user.id,
            station_id = user.station_id,
            status_id = user.status_id,
            user_id =  user.user_id,
            user_key =  user.user_key,
            user_type = user.user_type,
            username =  user.username,
            timestamp = DateUtil.formatSeenTime(timestamp)
        )
    }
}
