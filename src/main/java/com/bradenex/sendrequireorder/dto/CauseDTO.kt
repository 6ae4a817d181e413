/*
 * Describes one cause record parsed from JSON by Gson. Each property has a null default, so Kotlin
 * generates a no-argument constructor and any key missing from the payload stays null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class CauseDTO(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("rate")
	val rate: String? = null,

	@field:SerializedName("created")
	val created: String? = null,

	@field:SerializedName("modified")
	val modified: String? = null,

	@field:SerializedName("deleted")
	val deleted: Boolean? = null,

	@field:SerializedName("affect_cod_pick")
	val affectCodPick: Boolean? = null,

	@field:SerializedName("affect_cod_deliver")
	val affectCodDeliver: Boolean? = null,

	@field:SerializedName("affect_cod_return")
	val affectCodReturn: Boolean? = null,

	@field:SerializedName("parent_id")
	val parentId: String? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("reason_id")
	val reasonId: String? = null,

	@field:SerializedName("fb_group_id")
	val fbGroupId: String? = null,

	@field:SerializedName("affect_user")
	val affectUser: String? = null,

	@field:SerializedName("review_type")
	val reviewType: String? = null,

	@field:SerializedName("source")
	val source: String? = null,

	@field:SerializedName("feedback_type_id")
	val feedbackTypeId: String? = null,

	@field:SerializedName("shop_id")
	val shopId: String? = null,

	@field:SerializedName("session_id")
	val sessionId: String? = null,

	@field:SerializedName("rate_details")
	val rateDetails: String? = null,

	@field:SerializedName("rate_id")
	val rateId: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("apply")
	val apply: Boolean? = null
)
