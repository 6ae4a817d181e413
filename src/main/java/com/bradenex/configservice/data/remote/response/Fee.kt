package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Who pays the shipping fee: 1 when the shop pays (free ship for the customer).
 */
class Fee {
    @SerializedName("is_freeship")
    var freeship: Int? = null

    val isFreeship: Int?
        get() = freeship
}
