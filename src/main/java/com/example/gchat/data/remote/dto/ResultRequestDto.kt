/*
 * Request body pairing a question_id with its list of answer strings.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ResultRequestDto(
    @SerializedName("answer")
    var answer: List<String>? = null,
    @SerializedName("question_id")
    var questionId: String? = null
)
