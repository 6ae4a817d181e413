/*
 * Wraps a reply: success is false when missing, and data is either a list of GGoldDTO items or
 * null.
 */
package com.bradenex.shopservice.data.remote.response.manageshop.ggold

import com.google.gson.annotations.SerializedName

class GGoldResponse {
  @SerializedName("success")
  val isSuccess: Boolean = false

  @SerializedName("message")
  val message: String? = null

  @SerializedName("data")
  val data: List<GGoldDTO>? = null
}
