/*
 * Holds a from–to pick date range that Gson maps from JSON, kept as nullable raw strings.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class ShopAvailablePickDates(

    @field:SerializedName("from")
    var from: String? = null,

    @field:SerializedName("to")
    var to: String? = null
)
