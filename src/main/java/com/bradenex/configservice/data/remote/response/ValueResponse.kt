/*
 * A numeric value paired with an equal flag, both null when omitted.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class ValueResponse(

    @SerializedName("value")
    var value: Long? = null,

    @SerializedName("equal")
    var equal: Boolean? = null
)
