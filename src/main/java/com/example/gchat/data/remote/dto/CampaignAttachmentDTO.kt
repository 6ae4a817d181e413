/*
 * Holds one campaign attachment parsed by Gson, with an optional nested product and URL list; only
 * the type field is non-null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CampaignAttachmentDTO(
    @SerializedName("product") val product: CampaignProductDTO? = null,
    @SerializedName("urls") val urls: List<String>? = ArrayList(),
    @SerializedName("id") val id: Int? = -1,
    @SerializedName("type") val type: Int = -1,
    @SerializedName("content") val content: String? = "",
)
