/*
 * Gson-mapped post attachment: a URL and type strings from the keys mime and mine.
 */
package com.example.gchat.internalchat.channellist.model

import com.google.gson.annotations.SerializedName

data class Attachment(
	@SerializedName("mime")
	val mime: String?,

	@SerializedName("mine")
	val mine: String?,

	@SerializedName("url")
	val url: String?
)
