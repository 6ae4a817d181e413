/*
 * Holds one package record as Gson maps it from or to JSON, with the customer's address split into
 * names and numeric ids, contact details, products, tags, amounts, coordinates and total weight,
 * each tied to its snake_case key by SerializedName.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class PackageRaw(
	@field:SerializedName("customer_address")
	var customerAddress: String? = null,

	@field:SerializedName("customer_ward")
	var customerWard: String? = null,

	@field:SerializedName("customer_district")
	var customerDistrict: String? = null,

	@field:SerializedName("customer_ward_id")
	var customerWardId: Int? = null,

	@field:SerializedName("customer_province")
	var customerProvince: String? = null,

	@field:SerializedName("customer_hamlet_id")
	var customerHamletId: Int? = null,

	@field:SerializedName("transport")
	var transport: String? = null,

	@field:SerializedName("customer_fullname")
	var customerFullname: String? = null,

	@field:SerializedName("customer_province_id")
	var customerProvinceId: Int? = null,

	@field:SerializedName("tags")
	var tags: List<Int>? = null,

	@field:SerializedName("pick_option")
	var pickOption: String? = null,

	@field:SerializedName("products")
	var products: List<ProductsItem>? = null,

	@field:SerializedName("customer_hamlet")
	var customerHamlet: String? = null,

	@field:SerializedName("pick_money")
	var pickMoney: Long? = null,

	@field:SerializedName("is_freeship")
	var isFreeship: String? = null,

	@field:SerializedName("customer_corner_lat")
	var customerCornerLat: Double? = null,

	@field:SerializedName("customer_tel")
	var customerTel: String? = null,

	@field:SerializedName("customer_district_id")
	var customerDistrictId: Int? = null,

	@field:SerializedName("street")
	var street: String? = null,

	@field:SerializedName("customer_street_id")
	var customerStreetId: Int? = null,

	@field:SerializedName("customer_corner_lng")
	var customerCornerLng: Double? = null,

	@field:SerializedName("not_delivered_fee")
	var notDeliveredFee: String? = null,

	@field:SerializedName("value")
	var value: Long? = null,

	@field:SerializedName("total_weight")
	var totalWeight: Double? = null
)
