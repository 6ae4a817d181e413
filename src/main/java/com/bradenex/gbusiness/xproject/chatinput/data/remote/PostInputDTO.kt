/*
 * Gson target for a post whose keys differ between payloads: id, text, page ID and creation time
 * each also accept an alternate key (post_id, content, pid, created_at). All properties are
 * nullable vals that are set only through the constructor.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.bradenex.gbusiness.xproject.model.PageDTO
import com.google.gson.annotations.SerializedName

class PostInputDTO(
    @SerializedName(value = "id", alternate = ["post_id"]) val id: String?,
    @SerializedName(value = "text", alternate = ["content"]) val text: String?,
    @SerializedName(value = "page_id", alternate = ["pid"]) val pageId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("page") val page: PageDTO?,
    @SerializedName("ido") val ido: String?,
    @SerializedName("cdn_full_picture") val picture: String?,
    @SerializedName(value = "created", alternate = ["created_at"]) val created: String?,
    @SerializedName("permalink_url") val permalinkUrl: String?
    )
