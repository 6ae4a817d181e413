package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

/** The fee block of a shop's policy. */
data class Fee(
    @SerializedName("value") val value: Long? = null
)
