/*
 * One filter option as a code and its description; Gson leaves absent keys null.
 */
package com.bradenex.shopservice.data.remote.response.order.filter

import com.google.gson.annotations.SerializedName

class DealFilterConfigs {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("description")
    var description: String? = null
}
