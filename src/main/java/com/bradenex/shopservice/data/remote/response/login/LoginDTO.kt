/*
 * Login payload mapped by Gson: tokens, session, role, shop and staff identifiers, and a nested
 * InvalidAt object; every field is nullable, so an absent key becomes null.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class LoginDTO(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("invalid_at")
    val invalidAt: InvalidAt?,
    @SerializedName("jwt")
    val jwt: String?,
    @SerializedName("login_as_id")
    val loginAsId: Any?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("session")
    val session: String?,
    @SerializedName("shop_code")
    val shopCode: String?,
    @SerializedName("shop_id")
    val shopId: String?,
    @SerializedName("shop_token")
    val shopToken: String?,
    @SerializedName("shop_status_id")
    val shopStatusId: Int?,
    @SerializedName("shop_type")
    val shopType: Int?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("staff_id")
    val staffId: Int?
)
