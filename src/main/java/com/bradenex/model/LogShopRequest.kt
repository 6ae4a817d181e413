/*
 * Holds LogDTO entries that Gson writes as a JSON "data" array.
 */
package com.bradenex.model

import com.bradenex.model.remote.LogDTO
import com.google.gson.annotations.SerializedName

class LogShopRequest {
    @SerializedName("data")
    var data = ArrayList<LogDTO>()
}
