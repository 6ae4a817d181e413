/*
 * Immutable Gson model of one review entry; every parameter defaults to null, so a no-argument
 * construction is possible, and review_details arrives as a string-to-string map.
 */
package com.bradenex.orderprocess.`object`.review

import com.google.gson.annotations.SerializedName

data class HistoryReview(
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("review")
    val review: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("review_details")
    val reviewDetails: Map<String, String>? = null
)
