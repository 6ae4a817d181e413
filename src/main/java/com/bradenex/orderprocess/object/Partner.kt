/*
 * Gson-mapped Partner record; every field defaults to null, so Kotlin generates a no-argument
 * constructor that Gson uses, leaving absent keys null.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Gson parses access as a nested Access object and properties as a list of PropertiesItem;
 * statusId and provinceId are Int, while userId, id and userKey are String.
 */
data class Partner(

	@SerializedName("user_type")
	val userType: String? = null,

	@SerializedName("status_id")
	val statusId: Int? = null,

	@SerializedName("access")
	val access: Access? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("province_id")
	val provinceId: Int? = null,

	@SerializedName("position_name")
	val positionName: String? = null,

	@SerializedName("user_key")
	val userKey: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("fullname")
	val fullname: String? = null,

	@SerializedName("properties")
	val properties: List<PropertiesItem>? = null,

	@SerializedName("username")
	val username: String? = null,

	@SerializedName("province_name")
	val provinceName: String? = null
)
