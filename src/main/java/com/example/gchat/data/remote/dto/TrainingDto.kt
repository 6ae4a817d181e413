/*
 * Gson maps a training record and its nested questions array onto nullable fields, keeping ids,
 * codes and timestamps as strings.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * questions is a var, so the list can be replaced after parsing; each element is parsed as
 * TrainingQuestionDto, and a missing key leaves it null.
 */
data class TrainingDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("file")
    val file: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("modified_by")
    val modifiedBy: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("test_id")
    val testId: String?,
    @SerializedName("tp_period_id")
    val tpPeriodId: String?,
    @SerializedName("questions")
    var questions: List<TrainingQuestionDto>?
)
