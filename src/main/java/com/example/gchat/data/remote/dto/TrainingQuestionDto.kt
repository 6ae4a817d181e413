/*
 * Maps one training question from snake_case JSON keys, including its nested list of answer
 * objects.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TrainingQuestionDto (
    @SerializedName("content")
    val content: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_active")
    val isActive: String?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("modified_by")
    val modifiedBy: String?,
    @SerializedName("type_choose")
    val typeChoose: Int?,
    @SerializedName("answers")
    var answers: MutableList<TrainingAnswerDto>?

)
