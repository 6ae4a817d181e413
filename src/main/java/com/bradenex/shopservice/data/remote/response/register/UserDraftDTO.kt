/*
 * Gson model of a draft user record: an id plus a nullable name, access token, tel, email and
 * created value.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

/**
 * id is the only field declared non-null, and created is kept as a raw string with no date
 * parsing.
 */
data class UserDraftDTO(@SerializedName("id")
                        var id: String,
                        @SerializedName("name")
                        var name: String?,
                        @SerializedName("access_token")
                        var access_token: String?,
                        @SerializedName("tel")
                        var tel: String?,
                        @SerializedName("email")
                        var email: String?,
                        @SerializedName("created")
                        var created: String?)
