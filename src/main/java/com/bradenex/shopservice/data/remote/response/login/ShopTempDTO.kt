/*
 * Gson fills these nullable fields from a JSON object using the snake_case keys in each
 * SerializedName, so a key absent from the payload leaves its field null.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

/**
 * The three is_active flags stay nullable Int, as the JSON carries them, rather than Boolean.
 */
data class ShopTempDTO(
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("is_active_email")
    var isActiveEmail: Int?,
    @SerializedName("is_active_identity_card")
    var isActiveIdentityCard: Int?,
    @SerializedName("is_active_tel")
    var isActiveTel: Int?,
    @SerializedName("tel")
    var tel: String?,
    @SerializedName("selfie_url")
    var selfieUrl: String?
)
