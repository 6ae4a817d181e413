/*
 * Gson maps one training answer's JSON keys onto nullable fields, keeping ids and timestamps as
 * raw strings.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * correct is declared as an Int, while is_correct and is_active are Strings, and no conversion
 * between them happens here.
 */
data class TrainingAnswerDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("correct")
    val correct: Int?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_active")
    val isActive: String?,
    @SerializedName("is_correct")
    val isCorrect: String?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("modified_by")
    val modifiedBy: String?,
    @SerializedName("question_id")
    val questionId: String?
)
