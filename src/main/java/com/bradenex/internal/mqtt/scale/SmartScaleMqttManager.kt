/*
 * Runs one Paho async MQTT client for the scale. connect replaces any earlier client, reports
 * Connecting, then reports Connected from connectComplete or False on failure. A lost connection
 * reports Disconnect, and Paho then reconnects on its own. Message payloads are decoded as UTF-8
 * for the message callback. Every callback is posted to the main looper, so callbacks run on the
 * main thread in the order they were posted.
 */
package com.bradenex.internal.mqtt.scale

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bradenex.internal.mqtt.MqttApi
import com.bradenex.internal.mqtt.scale.model.MqttScaleState
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.UUID

/**
 * The post office's smart scale over MQTT: connects to the broker with the user and password that
 * the server hands out, reports the connection state, and passes each message of the subscribed
 * topics on as text. Callbacks run on the main thread.
 */
class SmartScaleMqttManager : MqttApi {

    /**
     * Null before the first connect and after disconnect; subscribe and unsubscribe do nothing
     * while it is null.
     */
    private var client: MqttAsyncClient? = null
    private var noticeCallback: ((String) -> Unit)? = null
    private var stateCallback: ((MqttScaleState) -> Unit)? = null
    private var messageCallback: ((String) -> Unit)? = null
    /**
     * Paho calls back on its own threads, so every callback is handed to the main thread through
     * this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setNoticeCallback(callback: (String) -> Unit) {
        noticeCallback = callback
    }

    fun setMqttStateCallBack(callback: (MqttScaleState) -> Unit) {
        stateCallback = callback
    }

    fun setSmartScaleMessageCallback(callback: (String) -> Unit) {
        messageCallback = callback
    }

    private fun postState(state: MqttScaleState) {
        // The callback is read when the runnable runs, not when it is posted; with no callback
        // set, the state is dropped.
        mainHandler.post { stateCallback?.invoke(state) }
    }

    private fun postNotice(text: String) {
        mainHandler.post { noticeCallback?.invoke(text) }
    }

    override fun connect(context: Context, serverUri: String, userName: String, password: String) {
        // With an empty URI, only ScaleFalse is reported, and any current client is left as it is.
        if (serverUri.isEmpty()) {
            postState(MqttScaleState.ScaleFalse)
            return
        }
        // Only one client lives at a time; if one existed, ScaleDisconnect is posted here, before
        // ScaleConnecting.
        disconnect()
        postState(MqttScaleState.ScaleConnecting)
        try {
            // A random client id means each connect starts a fresh session, and MemoryPersistence
            // keeps in-flight messages in memory only.
            val mqttClient = MqttAsyncClient(serverUri, "scale-" + UUID.randomUUID().toString(), MemoryPersistence())
            mqttClient.setCallback(object : MqttCallbackExtended {
                // This also fires after an automatic reconnect, so Connected is reported again
                // then.
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    postState(MqttScaleState.ScaleConnected)
                }

                override fun connectionLost(cause: Throwable?) {
                    postState(MqttScaleState.ScaleDisconnect)
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    // A null message or payload is skipped.
                    val text = message?.payload?.let { String(it, Charsets.UTF_8) } ?: return
                    mainHandler.post { messageCallback?.invoke(text) }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            })
            val options = MqttConnectOptions().apply {
                isAutomaticReconnect = true
                isCleanSession = true
                // An empty user name or password is left unset rather than sent empty.
                if (userName.isNotEmpty()) this.userName = userName
                if (password.isNotEmpty()) this.password = password.toCharArray()
            }
            // Stored before the connect call so that a disconnect during connecting can reach and
            // close this client.
            client = mqttClient
            mqttClient.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {}

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    // The failure text, when there is one, goes to the notice callback before the
                    // state change.
                    exception?.message?.let { postNotice(it) }
                    postState(MqttScaleState.ScaleFalse)
                }
            })
        } catch (e: MqttException) {
            // Errors thrown while building or starting the client report ScaleFalse, just as an
            // asynchronous failure does.
            e.printStackTrace()
            postState(MqttScaleState.ScaleFalse)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            postState(MqttScaleState.ScaleFalse)
        }
    }

    override fun disconnect() {
        val mqttClient = client ?: return
        // Cleared first, so later calls see no client even if closing throws.
        client = null
        try {
            // A connected client closes once its disconnect completes; one still connecting is
            // shut down at once, without waiting, so that close() can release it.
            if (mqttClient.isConnected) mqttClient.disconnect() else mqttClient.disconnectForcibly(0, 0, false)
            mqttClient.close()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
        // Posted even when closing threw.
        postState(MqttScaleState.ScaleDisconnect)
    }

    override fun subscribeTopic(topicName: String) {
        try {
            // QoS 1 means at-least-once delivery, so a message may arrive more than once.
            client?.subscribe(topicName, 1)
        } catch (e: MqttException) {
            e.printStackTrace()
            e.message?.let { postNotice(it) }
        }
    }

    /**
     * Unlike subscribeTopic, failures here reach the caller.
     */
    @Throws(MqttException::class)
    override fun unsubscribeTopic(topicName: String) {
        client?.unsubscribe(topicName)
    }
}
