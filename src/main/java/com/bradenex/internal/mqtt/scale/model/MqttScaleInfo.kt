/*
 * Holds scale MQTT connection settings that Gson maps from JSON keys named by the annotations;
 * every field defaults to an empty string or zero.
 */
package com.bradenex.internal.mqtt.scale.model

import com.google.gson.annotations.SerializedName

data class MqttScaleInfo(
    @SerializedName("username") val username: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("host") val host: String = "",
    @SerializedName("uri") val uri: String = "",
    @SerializedName("port") val port: String = "",
    @SerializedName("station_id") val stationId: Int = 0,
    @SerializedName("scale_id") val scaleId: String = ""
)
