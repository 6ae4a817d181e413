/*
 * Holds one post office as parsed from JSON by Gson, with each field bound to its JSON key, and
 * turns it into a PostOfficeModel. The conversion swaps every null for an empty string, 0.0 or a
 * default nested model, so the model never carries nulls.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOfficeDTO(
    @Expose @SerializedName("id")
    val id: String,

    @Expose @SerializedName("name")
    val name: String?,

    @Expose @SerializedName("coords")
    val coordinates: CoordinatesDTO? = null,

    @Expose @SerializedName("content")
    val content: String?,

    @Expose @SerializedName("phone")
    val phone: String?,

    @Expose @SerializedName("time_work")
    val timeWork: String?,

    @Expose @SerializedName("all_time")
    val timeInWeek: TimeInWeekDTO?,

    @Expose @SerializedName("status")
    val status: String?,

    @Expose @SerializedName("working")
    val working: String?,

    @Expose @SerializedName("image")
    val img: String?,

    @Expose @SerializedName("distance")
    val distance: Double?,

    @Expose @SerializedName("lat")
    val lat: Double?,

    @Expose @SerializedName("lng")
    val lng: Double?,

    @Expose @SerializedName("hotline")
    val hotline: String?
) {
    /**
     * Builds a default model and then assigns the fields one by one, so currentAction keeps its
     * default of 0.
     */
    fun convertToPostOfficeModel(): PostOfficeModel {
        val model = PostOfficeModel()
        model.id = this.id
        model.name = this.name ?: ""
        // The nested coordinates go through their own convertToModel; if they are absent, a fresh
        // default CoordinatesModel is used instead.
        model.coordinates = this.coordinates?.convertToModel() ?: CoordinatesModel()
        model.content = this.content ?: ""
        model.phone = this.phone ?: ""
        model.timeWork = this.timeWork ?: ""
        model.timeInWeek = this.timeInWeek?.convertToModel() ?: TimeInWeekModel()
        model.status = this.status ?: ""
        model.working = this.working ?: ""
        model.img = this.img ?: ""
        // A missing distance, lat or lng becomes 0.0, so afterwards it looks the same as a real
        // value of zero.
        model.distance = this.distance ?: 0.0
        model.lat = this.lat ?: 0.0
        model.lng = this.lng ?: 0.0
        model.hotline = this.hotline ?: ""

        return model
    }
}
