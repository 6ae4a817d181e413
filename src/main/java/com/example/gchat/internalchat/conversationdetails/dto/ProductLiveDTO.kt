package com.example.gchat.internalchat.conversationdetails.dto

import com.google.gson.annotations.SerializedName

/** A product sent in a live stream message, with the link to its page in the shop. */
data class ProductLiveDTO(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: Long? = null,
    @SerializedName("weight") var weight: Float? = null,
    @SerializedName("images") var images: List<String>? = null,
    @SerializedName("url") var url: String? = null
)
