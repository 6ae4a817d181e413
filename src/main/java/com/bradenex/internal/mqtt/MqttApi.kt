/*
 * Declares an MQTT client contract: connect using a context, server URI and credentials,
 * disconnect, and subscribe to or unsubscribe from topics.
 */
package com.bradenex.internal.mqtt

import android.content.Context

import org.eclipse.paho.client.mqttv3.MqttException

interface MqttApi {

    fun connect(context: Context, serverUri: String, userName: String, password: String)

    fun disconnect()

    fun subscribeTopic(topicName: String)

     @Throws(MqttException::class)
    fun unsubscribeTopic(topicName: String)
}
