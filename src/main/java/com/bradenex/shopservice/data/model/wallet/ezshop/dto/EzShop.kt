/*
 * Maps a station's settings from snake_case JSON keys through Gson's SerializedName; each field is
 * nullable and defaults to null.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

/**
 * The is_ flags are typed Int, so JSON numbers bind here and callers test them numerically.
 */
data class EzShop (
    @SerializedName("station_name")
    val stationName : String? = null,

    @SerializedName("is_require_identity_card")
    val isRequireIdentityCard : Int? = null,

    @SerializedName("is_support_create_order")
    val isSupportCreateOrder : Int? = null,

    @SerializedName("station_id")
    val stationId : String? = null,

    @SerializedName("is_require_email")
    val isRequireEmail : Int? = null,

    @SerializedName("payment_method")
    val paymentMethod : String? = null,

    @SerializedName("is_ezshop")
    val isEzshop : Int? = null
)
