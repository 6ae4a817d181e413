/*
 * Holds the same user fields plus a timestamp, all nullable with defaults, so an instance can be
 * built with no arguments.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

/**
 * Every property except avatar is a var and can be reassigned later; defaults are empty strings or
 * 0, but null is still accepted.
 */
data class UserSeenV3(
    var fullname: String? = "",
    val avatar: String? = "",
    var group_id: Int? = 0,
    var id: String? = "",
    var station_id: Int? = 0,
    var status_id: Int? = 0,
    var user_id: String? = "",
    var user_key: String? = "",
    var user_type: String? = "",
    var username: String? = "",
    var timestamp: String? = ""
)
