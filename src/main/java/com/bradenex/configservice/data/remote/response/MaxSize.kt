/*
 * Gson-mapped length, width and height limits; each stays null when the JSON omits that key.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaxSize(

    @SerializedName("length")
    var length: Int? = null,

    @SerializedName("width")
    var width: Int? = null,

    @SerializedName("height")
    var height: Int? = null
)
