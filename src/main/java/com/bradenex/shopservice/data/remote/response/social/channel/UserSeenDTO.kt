package com.bradenex.shopservice.data.remote.response.social.channel

import com.bradenex.shopservice.data.remote.utils.DateUtil

data class UserSeenDTO(
    val timestamp: String,
    val user: UserSeenInfoDTO
) {
    /**
     * Declared inside the class, so it is a member extension, callable only where a UserSeenDTO is
     * in scope, e.g. with(dto) { dto.toUserSeenChat() }.
     */
    fun UserSeenDTO.toUserSeenChat(): UserSeenV3 {
        return UserSeenV3(
            fullname = user.fullname,
            avatar =  user.avatar,
            groupId =  user.group_id,
            id = user.id,
            stationId = user.station_id,
            statusId = user.status_id,
            userId =  user.user_id,
            userKey =  user.user_key,
            userType = user.user_type,
            username =  user.username,
            timeSeen = DateUtil.formatSeenTime(timestamp)
        )
    }
}
