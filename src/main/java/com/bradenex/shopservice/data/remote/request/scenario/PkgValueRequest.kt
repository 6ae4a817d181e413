/*
 * A min/max pair of longs, where either bound may be null.
 */
package com.bradenex.shopservice.data.remote.request.scenario

import com.google.gson.annotations.SerializedName

class PkgValueRequest {
    @SerializedName("max")
    var max: Long? = null
    @SerializedName("min")
    var min: Long? = null
}
