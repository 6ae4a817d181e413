package com.bradenex.orderprocess.`object`.dto

import com.google.gson.annotations.SerializedName

/**
 * The shop's referral link and its code.
 */
data class LinkReferralDTO(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("code")
    val code: String? = null
)
