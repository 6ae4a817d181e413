/*
 * Gson fills the nullable fields of an area record, and convertToModel swaps each null for a
 * fallback: an empty string for text, -1 for numbers.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice

import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AreaDTO(
    @Expose @SerializedName(value = "id") val lat: String?,
    @Expose @SerializedName(value = "name") val name: String?,
    @Expose @SerializedName(value = "pid") val pid: Int?,
    @Expose @SerializedName(value = "type") val type: Int?,
    @Expose @SerializedName(value = "region") val region: Int?,
    @Expose @SerializedName(value = "alias") val alias: String?,
    @Expose @SerializedName(value = "is_picked") val isPicked: Int?,
    @Expose @SerializedName(value = "is_delivered") val isDelivered: Int?
) {
  /**
   * For example, a record with no "pid" key gives a model with pid -1.
   */
  fun convertToModel(): AreaModel =
      AreaModel(
          lat.orEmpty(),
          name.orEmpty(),
          pid?:-1,
          type?:-1,
          region?:-1,
          alias.orEmpty(),
          isPicked?:-1,
          isDelivered?:-1
      )
}
