/*
 * Gson model of a user tied to a review, with identity, display fields, department and a review
 * flag.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and nullable, so a missing key maps to null.
 */
data class UserReviewDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("department")
    val department: String?,
    @SerializedName("review")
    val review: Boolean?
)
