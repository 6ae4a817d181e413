/*
 * Pairs a type string with a list of ImagesItem entries, both nullable and parsed by Gson.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class FaceDataItem (
    @SerializedName("images")
    val images: List<ImagesItem>? = null,
    @SerializedName("type")
    val type: String? = null
)
