/*
 * Gson mapping of a saved chat message; every field is nullable, so absent JSON keys deserialize
 * to null.
 */
package com.example.gchat.data.remote.dto.social

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so a parsed message can be patched in place, including its GalleryDTO
 * attachments.
 */
data class SaveMessageDTO(
    @SerializedName("content") var content: String?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("creator") var creator: CreatorDTO?,
    @SerializedName("id") var id: Long?,
    @SerializedName("mid") var mid: String?,
    @SerializedName("last_id") var lastId:String?,
    @SerializedName("note") var note: String?,
    @SerializedName("is_echo") var isEcho:Boolean?,
    @SerializedName("attachments") var attachments: List<GalleryDTO>?,
)
