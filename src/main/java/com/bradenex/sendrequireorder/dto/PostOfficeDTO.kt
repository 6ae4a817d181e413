/*
 * Carries a post office record that Gson reads from JSON and converts it into a PostOfficeModel.
 * convertToPostOfficeModel copies each field in turn. Missing text becomes an empty string and
 * missing numbers become 0.0. Nested coordinates and weekly hours are converted through their own
 * convertToModel, or replaced by fresh default models when absent.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.sendrequireorder.model.CoordinatesModel
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.sendrequireorder.model.TimeInWeekModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOfficeDTO(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("coords") val coordinates: CoordinatesDTO? = null,
    @Expose @SerializedName("content") val content: String?,
    @Expose @SerializedName("phone") val phone: String?,
    @Expose @SerializedName("time_work") val timeWork: String?,
    @Expose @SerializedName("all_time") val timeInWeek: TimeInWeekDTO?,
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("working") val working: String?,
    @Expose @SerializedName("image") val img: String?,
    @Expose @SerializedName("distance") val distance: Double?,
    @Expose @SerializedName("lat") val lat: Double?,
    @Expose @SerializedName("lng") val lng: Double?,
    @Expose @SerializedName("hotline") val hotline: String?
) {
    fun convertToPostOfficeModel() : PostOfficeModel {
        val postOfficeModel = PostOfficeModel()
        // id is the one non-nullable field, so it is copied with no fallback.
        postOfficeModel.id = id
        postOfficeModel.name = name ?: ""
        // Because coordinates is a val, the null check smart-casts it, so convertToModel runs only
        // when coords was present.
        if (coordinates != null)
            postOfficeModel.coordinates = coordinates.convertToModel()
        else
            postOfficeModel.coordinates = CoordinatesModel()
        postOfficeModel.content = content ?: ""
        postOfficeModel.phone = phone ?: ""
        postOfficeModel.timeWork = timeWork ?: ""
        if (timeInWeek != null)
            postOfficeModel.timeInWeek = timeInWeek.convertToModel()
        else
            postOfficeModel.timeInWeek = TimeInWeekModel()
        postOfficeModel.status = status ?: ""
        postOfficeModel.working = working ?: ""
        postOfficeModel.img = img ?: ""
        // Absent distance, lat or lng become 0.0, so readers of the model cannot tell a missing
        // value from a real zero.
        postOfficeModel.distance = distance ?: 0.0
        postOfficeModel.lat = lat ?: 0.0
        postOfficeModel.lng = lng ?: 0.0
        postOfficeModel.hotline = hotline ?: ""
        return postOfficeModel
    }
}
