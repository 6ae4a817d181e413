/*
 * Gson fills this data class from a JSON object describing a user, matching each property to the
 * snake_case key in its annotation.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so any key missing from the JSON leaves that property null.
 */
data class QltsCreatedByDto(
    @SerializedName("department_id")
    var departmentId: String?,
    @SerializedName("fullname")
    var fullname: String?,
    @SerializedName("group_id")
    var groupId: String?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("position_job")
    var positionJob: String?,
    @SerializedName("position_name")
    var positionName: String?,
    @SerializedName("province_name")
    var provinceName: String?,
    @SerializedName("station_name")
    var stationName: String?,
    @SerializedName("username")
    var username: String?
)
