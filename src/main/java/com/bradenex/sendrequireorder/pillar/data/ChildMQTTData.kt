/*
 * Gson-mapped payload carrying weight, overview image and height, each an optional string that
 * defaults to null.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

data class ChildMQTTData (
    @SerializedName("weight")
    var weight: String? = null,
    @SerializedName("overview_image")
    var overviewImage: String? = null,
    @SerializedName("height")
    var height: String? = null
)
