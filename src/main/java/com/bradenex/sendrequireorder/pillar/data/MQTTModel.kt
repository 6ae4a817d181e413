/*
 * Holds one decoded message envelope, with Gson's SerializedName mapping snake_case JSON keys such
 * as message_type onto the properties.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * callers must check it.
 */
data class MQTTModel(
    @SerializedName("success")
    var success : Boolean? = null,
    @SerializedName("timestamp")
    var timestamp : String? = null,
    @SerializedName("message_type")
    var messageType : String? = null,
    @SerializedName("package_order")
    var packageOrder : String? = null,
    @SerializedName("data")
    var data : String? = null,
)
