/*
 * Immutable record of one user's ids, key, type, names and avatar; every field is required and
 * non-null.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

data class UserSeenInfoDTO(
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
