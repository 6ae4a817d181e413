/*
 * Maps one card image entry from JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * The snake-case key "image_order" fills imageOrder. Both properties are null when missing.
 */
data class CardImagesItem(

    @field:SerializedName("image_order")
	val imageOrder: Int? = null,

    @field:SerializedName("url")
	val url: String? = null
)
