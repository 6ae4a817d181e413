/*
 * Maps a parsed post office record to PostOfficeModel. Each nullable field gets a fallback:
 * strings become empty and numbers 0.0. Missing coordinates and weekly hours become freshly built
 * models, so readers of the model need no null checks. Nested values are converted through
 * CoordinatesDTO and TimeInWeekDTO.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.CoordinatesModel
import com.example.gchat.internalchat.searchpost.data.PostOfficeModel
import com.example.gchat.internalchat.searchpost.data.TimeInWeekModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOfficeDTO(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("coords")
    val coordinates: CoordinatesDTO? = null,
    @Expose
    @SerializedName("content")
    val content: String?,
    @Expose
    @SerializedName("phone")
    val phone: String?,
    @Expose
    @SerializedName("time_work")
    val timeWork: String?,
    @Expose
    @SerializedName("all_time")
    val timeInWeek: TimeInWeekDTO?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("working")
    val working: String?,
    @Expose
    @SerializedName("image")
    val img: String?,
    @Expose
    @SerializedName("distance")
    val distance: Double?,
    @Expose
    @SerializedName("lat")
    val lat: Double?,
    @Expose
    @SerializedName("lng")
    val lng: Double?,
    @Expose
    @SerializedName("hotline")
    val hotline: String?
) {
    /**
     * id is the only field copied without a fallback, since it is declared non-null.
     */
    fun convertToPostOfficeModel(): PostOfficeModel = PostOfficeModel().also { res ->
        res.id = this.id
        res.name = this.name ?: ""
        // The smart cast to non-null works because coordinates is a val. A null gives an empty
        // CoordinatesModel rather than null.
        if (this.coordinates != null) {
            res.coordinates = this.coordinates.convertToModel()
        } else {
            res.coordinates = CoordinatesModel()
        }
        res.content = this.content ?: ""
        res.phone = this.phone ?: ""
        res.timeWork = this.timeWork ?: ""
        // The weekly schedule follows the same rule: it converts when present and otherwise
        // becomes a default TimeInWeekModel.
        if (this.timeInWeek != null) {
            res.timeInWeek = this.timeInWeek.convertToModel()
        } else {
            res.timeInWeek = TimeInWeekModel()
        }
        res.status = this.status ?: ""
        res.working = this.working ?: ""
        res.img = this.img ?: ""
        // A missing distance, lat or lng reads as 0.0. For example, a record without lat and lng
        // maps to position (0.0, 0.0).
        res.distance = this.distance ?: 0.0
        res.lat = this.lat ?: 0.0
        res.lng = this.lng ?: 0.0
        res.hotline = this.hotline ?: ""
    }
}
