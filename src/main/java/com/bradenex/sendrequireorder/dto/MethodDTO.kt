/*
 * Holds one method record exchanged as JSON through Gson, with each snake_case key tied to a
 * camelCase property by its SerializedName annotation, covering ids and names for post offices,
 * cabinets and a cabinet station.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var; isActive and currentMethod start as false rather than null,
 * while the others start as null.
 */
data class MethodDTO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("is_active")
    var isActive: Boolean? = false,
    @SerializedName("current_method")
    var currentMethod: Boolean? = false,
    @SerializedName("post_office_name")
    var postOfficeName: String? = null,
    @SerializedName("cabinet_id")
    var cabinetId: String? = null,
    @SerializedName("cabinet_name")
    var cabinetName: String? = null,
    @SerializedName("cabinet_station_id")
    var cabinetStationId: String? = null,
    @SerializedName("post_office_id")
    var postOfficeId: String? = null,
)
