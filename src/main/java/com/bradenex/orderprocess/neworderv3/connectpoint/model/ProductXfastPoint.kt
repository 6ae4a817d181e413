/*
 * Holds a product's id, code and full name from JSON, and is Parcelable so it can travel in a
 * Bundle. isSelected has no annotation, so Gson uses its own name for it, and @Parcelize keeps it
 * as well.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductXfastPoint(
  @SerializedName("product_id")
  val productId: String? = null,
  @SerializedName("product_code")
  val productCode: String? = null,
  @SerializedName("full_name")
  var fullname: String? = null,
  var isSelected: Boolean = false
) : Parcelable
