/*
 * Holds one image URL, mapped from the snake_case JSON key image_url.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class ImagesItem (
    @SerializedName("image_url")
    val imageUrl: String? = null
)
