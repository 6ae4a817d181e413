/*
 * Policy part of the request: three maps from string keys to TagRequest entries for delivery,
 * return and pickup packages, plus an optional Fee. All of them start as null.
 */
package com.bradenex.configservice.data.remote.request

import com.bradenex.configservice.data.remote.response.Fee
import com.google.gson.annotations.SerializedName

class PolicyRequest {
    @SerializedName("deliver_package")
    var deliverPackage: Map<String, TagRequest>? = null

    @SerializedName("return_package")
    var returnPackage: Map<String, TagRequest>? = null

    @SerializedName("pick_package")
    var pickPackage: Map<String, TagRequest>? = null

    @SerializedName("fee")
    var fee: Fee? = null
}
