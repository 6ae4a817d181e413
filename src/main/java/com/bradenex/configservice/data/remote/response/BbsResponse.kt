/*
 * Holds one set of BBS order limits parsed by Gson; keys absent from the JSON keep their non-null
 * empty defaults, but an explicit JSON null still sets a field to null.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class BbsResponse(
    @SerializedName("min")
    var min: Min? = Min(),
    @SerializedName("max")
    var max: Max? = Max(),
    @SerializedName("pick_money")
    var pickMoney: LimitResponse? = LimitResponse(),
    @SerializedName("value")
    var value: LimitResponse? = LimitResponse(),
    @SerializedName("weight")
    var weight: Weight? = Weight(),
    @SerializedName("max-size")
    var maxSize: MaxSize? = MaxSize()
)
