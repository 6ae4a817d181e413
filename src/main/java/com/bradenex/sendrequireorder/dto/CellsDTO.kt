/*
 * Holds one cell record that Gson maps from snake_case JSON keys. Every property is a nullable var
 * that defaults to null, so keys missing from the JSON stay null, and any value can be changed
 * after parsing.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the class also has a no-argument constructor, and callers
 * can set only the fields they need.
 */
data class CellsDTO(
    @SerializedName("cell_id") var cellId: String? = null,
    @SerializedName("module_id") var moduleId: String? = null,
    @SerializedName("cabinet_id") var cabinetId: String? = null,
    @SerializedName("cell_no") var cellNo: String? = null,
    @SerializedName("cell_name") var cellName: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("depth") var depth: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("otp_status") var otpStatus: String? = null,
    @SerializedName("last_open_username") var lastOpenUsername: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
)
