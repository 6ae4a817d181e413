/*
 * Holds one page record as Gson reads it from JSON: each property takes the value of the key named
 * in its annotation, and every property is nullable, so records that leave out keys still fit the
 * type.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages

import com.google.gson.annotations.SerializedName

data class PageMoshopDTO(

	@field:SerializedName("account_name")
	val accountName: String?,

	@field:SerializedName("active")
	val active: Int?,

	@field:SerializedName("avatar")
	val avatar: String?,

	@field:SerializedName("category")
	val category: String?,

	@field:SerializedName("cover_photo")
	val coverPhoto: String?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("deleted_at")
	val deletedAt: Any?,

	@field:SerializedName("description")
	val description: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("name")
	val name: String?,

	@field:SerializedName("noti_mode")
	val notiMode: Int?,

	@field:SerializedName("notification_mode")
	val notificationMode: Int?,

	@field:SerializedName("page_access_token")
	val pageAccessToken: String?,

	@field:SerializedName("page_registered_before")
	val pageRegisteredBefore: Boolean?,

	@field:SerializedName("pid")
	val pid: String?,

	@field:SerializedName("social_type")
	val socialType: String?,

	@field:SerializedName("type")
	val type: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
)
