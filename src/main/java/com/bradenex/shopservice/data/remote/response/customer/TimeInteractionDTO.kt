package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** Customer interactions in one time slot (an hour, a weekday or a day of the month). */
class TimeInteractionDTO {
    @SerializedName("time")
    var time: String? = null

    @SerializedName("interaction_count")
    var interactionCount: Int = 0

    @SerializedName("response_percent")
    var responsePercent: Double = 0.0

    @SerializedName("waiting_response_count")
    var waitingResponseCount: Int = 0

    @SerializedName("feedback")
    var feedBack: Int = 0
}
