/*
 * Gson fills three nullable flags from enable_xfast_now, enable_xfast_2h and enable_xfast_6h; a
 * missing key leaves null, and as vars they can be changed after parsing.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast

import com.google.gson.annotations.SerializedName

data class EnableXFast(
    @SerializedName("enable_xfast_now")
    var enableXfastNow: Boolean ? = null,
    @SerializedName("enable_xfast_2h")
    var enableXfast2h  : Boolean?= null,
    @SerializedName("enable_xfast_6h")
    var enableXfast6h: Boolean ?= null
)
