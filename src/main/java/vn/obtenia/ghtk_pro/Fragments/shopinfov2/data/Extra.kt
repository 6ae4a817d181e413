/*
 * Maps a JSON object of named fee entries, each an object with one "value" number, using Gson
 * SerializedName keys on the backing fields. Every entry is nullable and defaults to null, so a
 * missing key leaves that property null.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

/**
 * The tip_cod and change_address_fee entries reuse the ChangeReturnAddFee and FoodFee wrappers,
 * which have the same single-value shape.
 */
data class Extra(

	@field:SerializedName("pick_money")
	val pickMoney: PickMoney? = null,

	@field:SerializedName("fullbox_fee")
	val fullboxFee: FullboxFee? = null,

	@field:SerializedName("change_return_add_fee")
	val changeReturnAddFee: ChangeReturnAddFee? = null,

	@field:SerializedName("tip_cod")
	val tipCod: ChangeReturnAddFee? = null,

	@field:SerializedName("reinforced_fee")
	val reinforcedFee: ReinforcedFee? = null,

	@field:SerializedName("insurance_fee")
	val insuranceFee: InsuranceFee? = null,

	@field:SerializedName("food_fee")
	val foodFee: FoodFee? = null,

	@field:SerializedName("change_address_fee")
	val changeAddressFee: FoodFee? = null,

	@field:SerializedName("fragile_fee")
	val fragileFee: FragileFee? = null,

	@field:SerializedName("document_fee")
	val documentFee: DocumentFee? = null,

	@field:SerializedName("try_on_fee")
	val tryOnFee: TryOnFee? = null,

	@field:SerializedName("refund_money")
	val refundMoney: RefundMoney? = null
)
