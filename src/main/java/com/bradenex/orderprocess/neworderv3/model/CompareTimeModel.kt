package com.bradenex.orderprocess.neworderv3.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model pairing the os_time and cs_time slot lists; either stays null when its key is absent.
 */
data class CompareTimeModel(
    @SerializedName("os_time")
    val osTime: List<OSTimeItem>? = null,
    @SerializedName("cs_time")
    val csTime: List<CSTimeItem>? = null
)
