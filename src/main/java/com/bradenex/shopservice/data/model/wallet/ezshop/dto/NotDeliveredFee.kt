/*
 * Pairs a selection flag with a fee amount, both nullable integers read through Gson.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

data class NotDeliveredFee (
    @SerializedName("is_selected")
    val isSelected : Int? = null,

    @SerializedName("fee")
    val fee : Int? = null
)
