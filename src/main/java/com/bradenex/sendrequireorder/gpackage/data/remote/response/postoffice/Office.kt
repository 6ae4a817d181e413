package com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice

import com.google.gson.annotations.SerializedName

/**
 * A post office near an address, as the near-offices lookup returns it.
 */
data class Office(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("coords")
    var coords: Coords? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("time_work")
    var timeWork: String? = null,
    @SerializedName("all_time")
    var allTime: AllTime? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("working")
    var working: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("distance")
    var distance: Double? = null
)
