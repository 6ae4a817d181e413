/*
 * Gson fills one SOS child entry from JSON by its snake_case keys, and every property is mutable
 * and nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Holds hotline, initial_instruction and note as Any?, so any JSON type that arrives is kept.
 */
data class SosChildDto(
    @SerializedName("category") var category: String?,
    @SerializedName("feedback_type_id") var feedbackTypeId: String?,
    @SerializedName("hotline") var hotline: Any?,
    @SerializedName("id") var id: String?,
    @SerializedName("initial_instruction") var initialInstruction: Any?,
    @SerializedName("level") var level: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("note") var note: Any?,
    @SerializedName("parent_id") var parentId: String?
)
