/*
 * Holds two HistoryReview entries parsed by Gson, one under satisfied and one under noSatisfied,
 * either of which may be null.
 */
package com.bradenex.orderprocess.`object`.review

import com.google.gson.annotations.SerializedName

class HistoryReviewData {
    @SerializedName("noSatisfied")
    val noSatisfied: HistoryReview? = null

    @SerializedName("satisfied")
    val satisfied: HistoryReview? = null
}
