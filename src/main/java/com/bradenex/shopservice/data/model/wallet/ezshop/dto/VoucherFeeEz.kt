/*
 * Maps a voucher fee's pick and ship amounts from JSON to a VoucherFeeEzModel, turning nulls into
 * an empty string and 0.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VoucherFeeEz(
	@Expose
	@SerializedName("pick_money")
	val pick_money:String? = "",
	@Expose
	@SerializedName("ship_money")
	val ship_money:Int? = 0
) {
	fun convertToModel() = VoucherFeeEzModel(
		this.pick_money ?: "",
		this.ship_money ?: 0
	)
}
