/*
 * Gson model pairing a nullable integer order with a nullable status string.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

data class Package (
    @SerializedName("order")
    var order: Int?,

    @SerializedName("status")
    var status: String?
)
