/*
 * Maps one entry of a channel's groups array from JSON, with avatar, id, name and type as nullable
 * strings.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages

import com.google.gson.annotations.SerializedName

data class Group (

	@SerializedName("avatar") val avatar : String?,
	@SerializedName("id") val id : String?,
	@SerializedName("name") val name : String?,
	@SerializedName("type") val type : String?
)
