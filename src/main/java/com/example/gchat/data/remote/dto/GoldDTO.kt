/*
 * Holds a record read by Gson where point is the only mutable property, so callers can change that
 * count after parsing.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to sentinels: empty strings for text, -1 for the Long fields and
 * last_point_change, and 0 for point.
 */
data class GoldDTO(
    @SerializedName("client_user_id")
    val clientUserId: String? = "",
    @SerializedName("client_user_type")
    val clientUserType: String? = "",
    @SerializedName("created_at")
    val createdAt: Long? = -1,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("last_point_change")
    val lastPointChange: Int? = -1,
    @SerializedName("last_read_point_history")
    val lastReadPointHistory: Long? = -1,
    @SerializedName("point")
    var point: Int? = 0,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("updated_at")
    val updatedAt: Long? = -1
)
