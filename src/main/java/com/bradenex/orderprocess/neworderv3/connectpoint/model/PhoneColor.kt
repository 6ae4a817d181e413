/*
 * Maps the Gson key colors to one nullable color property.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class PhoneColor(
    @SerializedName("colors")
    var color: Color? = null
)
