package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class ProductRequest(
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("cost")
  val cost: String? = null,
  @SerializedName("images")
  val images: ArrayList<String>? = arrayListOf(),
  @SerializedName("full_name")
  val name: String? = null,
  @SerializedName("retail_prices")
  val retail_prices: String? = null,
  @SerializedName("weigh")
  val weight: String? = null,
)
