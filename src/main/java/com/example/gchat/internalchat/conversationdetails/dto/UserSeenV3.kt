/*
 * Holds one user's identity, group, station, status, type and timestamp fields, each nullable with
 * an empty-string or zero default.
 */
package com.example.gchat.internalchat.conversationdetails.dto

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
    var timestamp: String? = "",
)
