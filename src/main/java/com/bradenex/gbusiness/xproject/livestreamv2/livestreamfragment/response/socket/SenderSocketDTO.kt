/*
 * Describes who sent a socket message, as nested in DataMessage; Gson fills each nullable String
 * property from its snake_case key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket

import com.google.gson.annotations.SerializedName

data class SenderSocketDTO(
        @SerializedName("fullname")
        val fullname: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("user_key")
        val userKey: String?,
        @SerializedName("user_type")
        val userType: String?,
        @SerializedName("username")
        val username: String?
)
