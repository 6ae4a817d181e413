/*
 * Gson fills these nullable fields from area JSON by their serialized keys, and convertToModel
 * turns them into a non-null AreaModel.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.AreaModel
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
     * Null strings become empty and null integers become -1, so a payload without is_picked yields
     * isPicked -1.
     */
    fun convertToModel() = AreaModel(
        lat.orEmpty(),
        name.orEmpty(),
        pid ?: -1,
        type ?: -1,
        region ?: -1,
        alias.orEmpty(),
        isPicked ?: -1,
        isDelivered ?: -1
    )
}
