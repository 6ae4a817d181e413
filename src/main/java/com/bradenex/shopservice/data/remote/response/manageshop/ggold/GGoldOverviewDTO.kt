/*
 * Holds one point summary parsed by Gson. Because every property has an initializer, Gson can call
 * the no-arg constructor, so absent Long and point keys stay 0, and an absent lastPointChange
 * stays null.
 */
package com.bradenex.shopservice.data.remote.response.manageshop.ggold

import com.google.gson.annotations.SerializedName

class GGoldOverviewDTO {
  @SerializedName("created_at") val createdAt: Long = 0

  @SerializedName("updated_at") val updatedAt: Long = 0

  @SerializedName("id") val id: String? = null

  @SerializedName("status") val status: String? = null

  @SerializedName("point") val point: Int = 0

  @SerializedName("last_point_change") val lastPointChange: Int? = null

  @SerializedName("last_read_point_history") val lastReadPointHistory: Long = 0

}
