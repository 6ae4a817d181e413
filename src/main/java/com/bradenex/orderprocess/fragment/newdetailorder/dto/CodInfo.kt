package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * The courier (COD) who picks, delivers or returns the order, as the detail screen and its map
 * show him: only his avatar is drawn on the driver marker.
 */
data class CodInfo(
    @SerializedName("avatar")
    val avatar: String? = null
)
