/*
 * Holds one package entry for Gson to read from or write to JSON. Each property is tied to its
 * snake_case JSON key through @field:SerializedName, so the annotation sits on the backing field
 * that Gson reflects on. Every property is nullable, so an absent key leaves null rather than
 * failing. Nested products become a list of ProductsItem.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * The properties are var, so callers can fill them one by one after building an empty instance.
 */
data class Packages(

	@field:SerializedName("pkg_session_id")
	var pkgSessionId: String? = null,

	@field:SerializedName("order_number")
	var orderNumber: String? = null,

	@field:SerializedName("action")
	var action: String? = null,

	@field:SerializedName("position")
	var position: Int? = null,

	@field:SerializedName("tel")
	var tel: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("address")
	var address: String? = null,

	@field:SerializedName("customer_province_id")
	var customerProvinceId: String? = null,

	@field:SerializedName("customer_district_id")
	var customerDistrictId: String? = null,

	@field:SerializedName("customer_ward_id")
	var customerWardId: String? = null,

	@field:SerializedName("customer_street_id")
	var customerStreetId: String? = null,

	@field:SerializedName("customer_hamlet_id")
	var customerHamletId: String? = null,

	@field:SerializedName("customer_lng")
	var customerLng: String? = null,

	@field:SerializedName("customer_lat")
	var customerLat: String? = null,

	@field:SerializedName("is_freeship")
	var isFreeship: String? = null,

	@field:SerializedName("ship_money")
	var shipMoney: Long? = null,

	@field:SerializedName("value")
	var value: Long? = null,

	@field:SerializedName("pick_money")
	var pickMoney: Int? = null,

	@field:SerializedName("total_weight")
	var totalWeight: Double? = null,

	@field:SerializedName("client_id")
	var clientId: String? = null,

	@field:SerializedName("note")
	var note: String? = null,

	@field:SerializedName("tags")
	var tags: List<Int>? = null,

	@field:SerializedName("not_delivered_fee")
	var notDeliveredFee: String? = null,

	@field:SerializedName("products")
	var products: List<ProductsItem>? = null
)
