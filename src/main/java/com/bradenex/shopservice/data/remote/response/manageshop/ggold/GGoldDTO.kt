/*
 * Holds one item of the "data" list in GGoldResponse: two Long timestamps, a content string, a map
 * of string variables, a point count and two flags.
 */
package com.bradenex.shopservice.data.remote.response.manageshop.ggold

import com.google.gson.annotations.SerializedName

class GGoldDTO {
  @SerializedName("created_at")
  val createdAt: Long? = null

  @SerializedName("updated_at")
  val updatedAt: Long? = null

  @SerializedName("content")
  val content: String? = null

  @SerializedName("variables")
  var variables: Map<String, String>? = null

  @SerializedName("is_new")
  val isIsNew: Boolean = false

  @SerializedName("point")
  val point: Int = 0

  @SerializedName("is_limit_log")
  val isIsLimitLog: Boolean = false

}
