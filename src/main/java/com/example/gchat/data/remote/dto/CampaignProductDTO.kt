/*
 * Holds the product nested inside a campaign attachment, parsed by Gson; the retail_prices
 * property keeps its JSON key as its name.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CampaignProductDTO(
   @SerializedName("images") val images: List<String>? = ArrayList(),
   @SerializedName("name") val name: String? = "",
   @SerializedName("weight") val weight: Float? = 0F,
   @SerializedName("id") val id: Long? = -1,
   @SerializedName("retail_prices") val retail_prices: Long? = 0,
)
