/*
 * Describes a product to be sent as JSON, with prices and sizes kept as strings. The secondary
 * constructor fills only the image, name and sizes, so code, cost and retail prices stay null.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

/**
 * The weight goes out under the key "weigh", not "weight". When the primary constructor is given
 * no images, the list is empty rather than null.
 */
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
  @SerializedName("length")
  val length: String? = null,
  @SerializedName("width")
  val width: String? = null,
) {
  /** The link-point product picker's form: one image url (none when empty), the full name and the sizes. */
  constructor(imageUrl: String, weight: String, fullname: String, length: String, width: String) : this(
    images = if (imageUrl.isEmpty()) arrayListOf() else arrayListOf(imageUrl),
    name = fullname, weight = weight, length = length, width = width
  )
}
