/*
 * Carries a voucher as read from JSON and converts it into a VoucherEzModel, replacing every null
 * with a plain default.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherEzModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VoucherEzDTO (
	@Expose
	@SerializedName("code")
	val code: String? = null,
	@Expose
	@SerializedName("cost")
	val cost: Long? = null,
	@Expose
	@SerializedName("full_name")
	val fullName: String? = null,
	@Expose
	@SerializedName("retail_prices")
	val retailPrices: Long? = null,
	@Expose
	@SerializedName("product_images")
	val productImages: MutableList<String>? = mutableListOf(),
	@Expose
	@SerializedName("voucher_code")
	val voucherCode: String? = null,
) {
	/**
	 * Inside apply, this is the new model, whose property names match the DTO's, so the source
	 * fields must be reached through this@VoucherEzDTO. Missing strings become empty and missing
	 * numbers become 0. An image list of [a, b] yields a, while a null or empty list yields an
	 * empty string.
	 */
	fun convertToVoucherModel() = VoucherEzModel().apply {
		code = this@VoucherEzDTO.code ?: ""
		cost = this@VoucherEzDTO.cost ?: 0
		fullName = this@VoucherEzDTO.fullName ?: ""
		retailPrices = this@VoucherEzDTO.retailPrices ?: 0
		// Only the first product image is kept on the model
		productImages = if (this@VoucherEzDTO.productImages.isNullOrEmpty()) ""
		else this@VoucherEzDTO.productImages!![0]
		voucherCode = this@VoucherEzDTO.voucherCode ?: ""
	}
}
