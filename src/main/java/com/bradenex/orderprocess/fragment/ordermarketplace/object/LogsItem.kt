/*
 * Gson-mapped record of one log entry: each property is read from the JSON key in its
 * SerializedName annotation, and every property defaults to null, so a key missing from the
 * payload leaves that property null.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two entries with the same field values compare equal and share a hash code.
 */
data class LogsItem(

	@field:SerializedName("package")
	val jsonMemberPackage: String? = null,

	@field:SerializedName("created")
	val created: String? = null,

	@field:SerializedName("created_user_id")
	val createdUserId: String? = null,

	@field:SerializedName("package_id")
	val packageId: String? = null,

	@field:SerializedName("shop_id")
	val shopId: String? = null,

	@field:SerializedName("created_username")
	val createdUsername: String? = null,

	@field:SerializedName("action")
	val action: String? = null,

	@field:SerializedName("modified")
	val modified: String? = null,

	@field:SerializedName("old_value")
	val oldValue: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("is_shop_viewed")
	val isShopViewed: String? = null,

	@field:SerializedName("new_value")
	val newValue: String? = null,

	@field:SerializedName("desc")
	val desc: String? = null
)
