/*
 * Gathers a list of answer results with the test, class, period, user and message identifiers,
 * written out under snake_case keys.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field starts null and is mutable, so the request can be filled in step by step.
 */
data class AnswerRequestDto(
    @SerializedName("result")
    var result: List<ResultRequestDto>? = null,
    @SerializedName("tp_period_id")
    var tpPeriodId: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("message_id")
    var messageId: String? = null,
    @SerializedName("class_id")
    var classId: String? = null,
    @SerializedName("class_period_id")
    var classPeriodId: String? = null,
    @SerializedName("test_id")
    var testId: String? = null
)
