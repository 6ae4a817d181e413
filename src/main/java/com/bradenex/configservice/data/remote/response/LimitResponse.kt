/*
 * Pairs a min and a max ValueResponse bound, reused for pick-money and value limits; both default
 * to empty objects.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class LimitResponse(
    @SerializedName("min")
    var min: ValueResponse? = ValueResponse(),
    @SerializedName("max")
    var max: ValueResponse? = ValueResponse()
)
