/*
 * Holds one locker record as Gson reads it from JSON, mapping each snake_case key to a camelCase
 * property through @SerializedName. Every property is mutable and nullable, so callers must
 * null-check before use.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which gives a no-argument constructor, so keys missing from
 * the JSON leave their property null.
 */
data class LockerDTO(

    @SerializedName("cabinet_id")
    var cabinetId: String? = null,

    @SerializedName("station_id")
    var stationId: String? = null,

    @SerializedName("station_name")
    var stationName: String? = null,

    @SerializedName("mac")
    var mac: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("cabinet_type")
    var cabinetType: String? = null,

    @SerializedName("buyer_type")
    var buyerType: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("link_image")
    var linkImage: String? = null,

    @SerializedName("distance")
    var distance: Float? = null,

    @SerializedName("modules")
    var modules: ArrayList<Modules>? = null
)
