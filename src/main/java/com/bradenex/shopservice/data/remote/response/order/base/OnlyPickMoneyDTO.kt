/*
 * Gson model of one dated money entry with a note and a whole-number value.
 */
package com.bradenex.shopservice.data.remote.response.order.base

import com.google.gson.annotations.SerializedName

open class OnlyPickMoneyDTO {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("note")
    var note: String = ""

    @SerializedName("value")
    var value: Long = 0

    /**
     * Stays "opm" unless the JSON supplies a type.
     */
    @SerializedName("type")
    var type: String = "opm"
}
