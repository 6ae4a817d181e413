/*
 * Describes one address entry in a delay or block reply, as Gson reads it. The field annotations
 * mean each property is filled from the JSON key named in its annotation, not from its Kotlin
 * name.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so missing keys stay null. pick_method is typed Any, so Gson
 * fills it with whatever JSON shape arrives.
 */
data class AddressesItem(

	@field:SerializedName("bigsize")
	val bigsize: Bigsize? = null,

	@field:SerializedName("pick_method")
	val pickMethod: Any? = null,

	@field:SerializedName("shop_type")
	val shopType: Int? = null,

	@field:SerializedName("receive_at_office")
	val receiveAtOffice: Boolean? = null,

	@field:SerializedName("addressName")
	val addressName: String? = null,

	@field:SerializedName("express")
	val express: Express? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("detail_message")
	val detailMessage: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("xfast")
	val xfast: Xfast? = null,

	@field:SerializedName("addressId")
	val addressId: Int? = null,

	@field:SerializedName("reason_id")
	val reasonId: Int? = null
)
