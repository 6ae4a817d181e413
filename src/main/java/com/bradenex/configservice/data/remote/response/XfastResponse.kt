/*
 * Gson model that reads two LimitResponse values from the "pick_money" and "value" keys; each
 * starts as an empty LimitResponse.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class XfastResponse(
    @SerializedName("pick_money")
    var pickMoney: LimitResponse? = LimitResponse(),

    @SerializedName("value")
    var value: LimitResponse? = LimitResponse()
)
