/*
 * Models one bill auto-payment record that Gson fills from the JSON keys named in each
 * SerializedName. Every field is nullable and defaults to null, so keys missing from the JSON
 * leave nulls. getBillText builds a single string from three of those fields.
 */
package com.bradenex.shopservice.data.model.wallet.autopayment

import com.bradenex.shopservice.data.utils.unAccent
import com.google.gson.annotations.SerializedName

/**
 * provinceId is typed Any?, so Gson keeps whatever JSON type arrives: a number becomes a Double,
 * text a String, and an object a map.
 */
data class BillAutoPayment (

	@SerializedName("customerAddress") val customerAddress : String? = null,
	@SerializedName("accountType") val accountType : Int? = null,
	@SerializedName("appCode") val appCode : String? = null,
	@SerializedName("userId") val userId : Long? = null,
	@SerializedName("provinceId") val provinceId : Any? = null,
	@SerializedName("customerName") val customerName : String? = null,
	@SerializedName("createdAt") val createdAt : Long? = null,
	@SerializedName("productCode") val productCode : String? = null,
	@SerializedName("accountNo") val accountNo : String? = null,
	@SerializedName("customerId") val customerId : String? = null,
	@SerializedName("id") val id : Long? = null,
	@SerializedName("utilityCode") val utilityCode : String? = null,
	@SerializedName("status") val status : String? = null,
	@SerializedName("productName") val productName : String? = null,
	@SerializedName("updatedAt") val updatedAt : Long? = null
){
	/**
	 * A null field prints as "null" in the template, so customerId "A1", productName null and
	 * customerName "Bo" give "A1 null Bo" before unAccent.
	 */
	fun getBillText():String{
		return unAccent("$customerId $productName $customerName")
	}
}
