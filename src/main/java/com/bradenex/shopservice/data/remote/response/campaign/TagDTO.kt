package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * A tag put on a customer or a quick reply. group says which kind ("marble" colour tags, "flag"
 * tags) and ref holds the tag's value within that group.
 */
data class TagDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("group") val group: String? = null,
    @SerializedName("ref") val ref: String? = null
)
