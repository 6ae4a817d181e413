/*
 * Holds one user's profile and account fields from a remote campaign response, without
 * serialized-name mappings.
 */
package com.bradenex.shopservice.data.remote.response.campaign

data class UserSeenInfoDTO (
    val fullname: String,
    val avatar: String,
    val group_id: Int,
    val id: String,
    val station_id: Int,
    val status_id: Int,
    val user_id: String,
    val user_key: String,
    val user_type: String,
    val username: String
)
