/*
 * Gson-mapped pair of "from" and "to" strings bounding one pick time window.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint

import com.google.gson.annotations.SerializedName

data class AvailablePickDates(
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null
)
