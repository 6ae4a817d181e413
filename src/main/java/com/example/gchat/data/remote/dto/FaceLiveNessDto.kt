/*
 * Carries a face liveness result from JSON: a match score, whether it matched, and a pending score
 * total.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class FaceLiveNessDto(
    @field:SerializedName("score")
    var score: Float,
    @field:SerializedName("is_matched")
    var isMatch: Boolean,
    @field:SerializedName("total_pending_score")
    var totalPendingScore: Int
)
