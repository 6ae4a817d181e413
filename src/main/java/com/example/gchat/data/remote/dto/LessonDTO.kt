/*
 * Holds one lesson record that Gson parses from JSON, with @SerializedName tying each snake_case
 * key to a camelCase property. The id-list fields such as department_ids are kept as single
 * strings.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON therefore keep "", false or 0. An explicit JSON null still sets null on the nullable
 * properties. totalQuestion is the only non-nullable one and is read from total_questions.
 */
data class LessonDTO(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("created")
    val created: String? = "",
    @SerializedName("created_by")
    val createdBy: String? = "",
    @SerializedName("department_ids")
    val departmentIds: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("file")
    val file: String? = "",
    @SerializedName("file_duration")
    val fileDuration: String? = "",
    @SerializedName("file_thumbnail")
    val fileThumbnail: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("is_delete")
    val isDelete: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("passed")
    val passed: Boolean? = false,
    @SerializedName("position_ids")
    val positionIds: String? = "",
    @SerializedName("province_ids")
    val provinceIds: String? = "",
    @SerializedName("regions")
    val regions: String? = "",
    @SerializedName("start_days")
    val startDays: String? = "",
    @SerializedName("station_ids")
    val stationIds: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("updated")
    val updated: String? = "",
    @SerializedName("work_types")
    val workTypes: String? = "",
    @SerializedName("file_type")
    val fileType: String? = "",
    @SerializedName("total_questions")
    val totalQuestion: Int = 0
)
