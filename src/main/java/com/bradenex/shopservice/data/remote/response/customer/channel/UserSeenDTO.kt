/*
 * Pairs a seen timestamp with the user who saw it, for conversion into UserSeenV3.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.bradenex.shopservice.data.remote.utils.DateUtil

data class UserSeenDTO(
    val timestamp: String,
    val user: UserSeenInfoDTO
) {
    /**
     * This member extension needs a UserSeenDTO in scope to be called; the timestamp is formatted
     * and passed last.
     */
    fun UserSeenDTO.toUserSeenChat(): UserSeenV3 = UserSeenV3(
        user.fullname,
        user.avatar,
        user.group_id,
        user.id,
        user.station_id,
        user.status_id,
        user.user_id,
        user.user_key,
        user.user_type,
        user.username,
        DateUtil.formatSeenTime(timestamp)
    )
}
