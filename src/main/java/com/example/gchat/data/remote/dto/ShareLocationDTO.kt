/*
 * Gson-decoded share location record, with the nested user object parsed into UserDTO.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson gets a no-arg constructor: absent keys keep "" or -1,
 * while explicit JSON nulls still yield null.
 */
data class ShareLocationDTO(
    @SerializedName("cid") val cid: String? = "",
    @SerializedName("code") val code: String? = "",
    @SerializedName("created") val created: String? = "",
    @SerializedName("mid") val mid: String? = "",
    @SerializedName("modified") val modified: String? = "",
    @SerializedName("status") val status: Int? = -1,
    @SerializedName("time_exist") val timeExist: Int? = -1,
    @SerializedName("uid") val uid: String? = "",
    @SerializedName("user") var userDTO: UserDTO? = null
)
