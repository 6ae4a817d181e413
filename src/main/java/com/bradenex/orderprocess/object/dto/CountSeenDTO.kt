package com.bradenex.orderprocess.`object`.dto

import com.google.gson.annotations.SerializedName

/**
 * How often a referral link was opened, as the referral service answers it.
 */
data class CountSeenDTO(
    @SerializedName("uri")
    val uri: String? = null,
    @SerializedName("counter")
    val counter: Int = 0
)
