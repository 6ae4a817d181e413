package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * The courier answer of shops other than MoShop: one courier under "cod_info" (MoShop gets a list
 * of CodInfo instead).
 */
data class CodInfoResponse(
    @SerializedName("cod_info")
    val codInfo: CodInfo? = null
)
