/*
 * Lists the four connection states tracked for a scale.
 */
package com.bradenex.internal.mqtt.scale.model

enum class MqttScaleState{
    ScaleFalse, ScaleConnecting, ScaleConnected, ScaleDisconnect
}
