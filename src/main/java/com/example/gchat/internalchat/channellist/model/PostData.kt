/*
 * Gson-mapped post with its text, attachments, owning page and picture. Several properties accept
 * a second JSON key through alternate names, so payloads that use post_id, content or pid fill the
 * same fields. Every field is nullable, so a missing key leaves null.
 */
package com.example.gchat.internalchat.channellist.model

import com.example.gchat.data.remote.dto.PageDTO
import com.google.gson.annotations.SerializedName

data class PostData(
	@SerializedName(value = "id", alternate = ["post_id"])
	val id: String?,

	@SerializedName(value = "text", alternate = ["content"])
	val text: String?,

	@SerializedName("attachments")
	val attachments: List<Attachment>?,

	@SerializedName(value = "page_id", alternate = ["pid"])
	val pageId: String?,

	@SerializedName("status")
	val status: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("page")
	val page: PageDTO?,

	@SerializedName("ido")
	val ido: String?,

	@SerializedName("cdn_full_picture")
	val picture: String?,

	@SerializedName("permalink_url")
	val permalinkUrl: String?
)
