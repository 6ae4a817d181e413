/*
 * Gson-mapped MQTT connection and station settings in which every field, port included, is a
 * nullable string, so any numeric use of port needs parsing and a null check.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

data class ConfigMQTTModel(
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("host")
    var host: String? = null,
    @SerializedName("uri")
    var uri: String? = null,
    @SerializedName("port")
    var port: String? = null,
    @SerializedName("station_id")
    var stationId: String? = null,
    @SerializedName("scale_id")
    var scaleId: String? = null,
    @SerializedName("station_name")
    var stationName: String? = null
)
