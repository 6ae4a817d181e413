/*
 * Maps one channel object from JSON through Gson, including its nested groups as Group entries;
 * every field is nullable, so an absent key leaves it null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages

import com.google.gson.annotations.SerializedName

/**
 * Only id is a var and can be reassigned after parsing; isGroup and notification arrive as
 * integers, and created stays an unparsed string.
 */
data class ChannelResponseDTO (

	@SerializedName("account_name") val accountName : String?,
	@SerializedName("avatar") val avatar : String?,
	@SerializedName("category") val category : String?,
	@SerializedName("cover_photo") val coverPhoto : String?,
	@SerializedName("created") val created : String?,
	@SerializedName("desc") val desc : String?,
	@SerializedName("groups") val groups : List<Group>?,
	@SerializedName("id") var id : String?,
	@SerializedName("is_group") val isGroup : Int?,
	@SerializedName("name") val name : String?,
	@SerializedName("notification") val notification : Int?,
	@SerializedName("type") val type : String?,
	@SerializedName("ido") val ido : String?
)
