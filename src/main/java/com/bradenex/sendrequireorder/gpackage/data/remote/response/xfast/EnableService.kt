/*
 * Gson fills the nullable flag from enable_xfast, so a missing key leaves null rather than false.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast

import com.google.gson.annotations.SerializedName

data class EnableService(
    @SerializedName("enable_xfast") val enableXFast: Boolean? = null
)
