/*
 * Maps one JSON package object onto a Kotlin value through Gson, with each property tied to its
 * JSON key by a SerializedName annotation on the backing field. Every property is nullable and
 * defaults to null, so any key that is absent from the JSON is read as null rather than failing.
 * Callers must null-check each value before using it.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use before it fills the fields by reflection. Four properties also accept an
 * alternate key, so one class reads objects that name the same data differently. For example,
 * customerName takes either customer_name or customer_fullname; if both keys appear, Gson keeps
 * the one it reads last. Coordinates stay as strings here, while ship, pick and declared values
 * are Long and weight is Double. A JSON value that does not fit its declared type makes Gson throw
 * rather than yield null.
 */
data class PackagesItem(

	@field:SerializedName("pkg_session_id")
	val pkgSessionId: String? = null,

	@field:SerializedName("customer_ward")
	val customerWard: String? = null,

	@field:SerializedName("bbs_session_pkg_type")
	val bbsSessionPkgType: Int? = null,

	@field:SerializedName("customer_district")
	val customerDistrict: String? = null,

	@field:SerializedName("customer_ward_id")
	val customerWardId: String? = null,

	@field:SerializedName("customer_province")
	val customerProvince: String? = null,

	@field:SerializedName("weight")
	val weight: Double? = null,

	@field:SerializedName("pick_address_id")
	val pickAddressId: String? = null,

	@field:SerializedName("customer_hamlet_id")
	val customerHamletId: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("ship_money")
	val shipMoney: Long? = null,

	@field:SerializedName("customer_province_id")
	val customerProvinceId: String? = null,

	@field:SerializedName("customer_street")
	val customerStreet: String? = null,

	@field:SerializedName("tags")
	val tags: List<Int>? = null,

	@field:SerializedName("products")
	val products: List<ProductSession>? = null,

	@field:SerializedName("pick_money")
	val pickMoney: Long? = null,

	@field:SerializedName("value")
	val value: Long? = null,

	@field:SerializedName("is_freeship")
	val isFreeship: Int? = null,

	@field:SerializedName("customer_hamlet")
	val customerHamlet: String? = null,

	@field:SerializedName("customer_tel")
	val customerTel: String? = null,

	@field:SerializedName("customer_district_id")
	val customerDistrictId: String? = null,

	@field:SerializedName("package_status_id")
	val packageStatusId: String? = null,

	@field:SerializedName("customer_street_id")
	val customerStreetId: String? = null,

	@field:SerializedName("customer_name", alternate = ["customer_fullname"])
	val customerName: String? = null,

	@field:SerializedName("order")
	val order: Long? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("customer_first_address", alternate = ["customer_address"])
	val customerFirstAddress: String? = null,

	@field:SerializedName("customer_lat", alternate = ["customer_corner_lat"])
	val customerLat: String? = null,

	@field:SerializedName("customer_lng", alternate = ["customer_corner_lng"])
	val customerLng: String? = null,

	@field:SerializedName("customer_corner_id")
	val customerCornerId: Int? = null,

	@field:SerializedName("client_id")
	val clientId: String? = null,

	@field:SerializedName("high_value_url")
	val listImageHightValue: ArrayList<String>? = null,

	@field:SerializedName("date_to_delay_deliver")
	val date_to_delay_deliver: String? = null,

	@field:SerializedName("deliver_time_slot_text")
	val deliver_time_slot_text: String? = null,

	@field:SerializedName("not_delivered_fee")
	val notDeliveredFee: String? = null
)
