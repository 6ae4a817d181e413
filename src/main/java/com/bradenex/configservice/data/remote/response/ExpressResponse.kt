/*
 * Holds express min, max, pick-money and value limits, the same as the BBS set but without weight
 * or max-size; each defaults to an empty object.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class ExpressResponse(
    @SerializedName("min")
    var min: Min? = Min(),
    @SerializedName("max")
    var max: Max? = Max(),
    @SerializedName("pick_money")
    var pickMoney: LimitResponse? = LimitResponse(),
    @SerializedName("value")
    var value: LimitResponse? = LimitResponse()
)
