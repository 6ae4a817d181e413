/*
 * Holds the churn, has_bought and hasnt_bought counts together with a shop code, each count
 * defaulting to 0.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductLifeTimeCountDTO(
    @SerializedName("churn") val churn: Int? = 0,
    @SerializedName("has_bought") val hasBought: Int? = 0,
    @SerializedName("hasnt_bought") val hasntBought: Int? = 0,
    @SerializedName("shop_code") val shopCode: String? = "",
)
