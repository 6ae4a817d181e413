/*
 * Runs one voice call by joining a STOMP socket used for signalling with a WebRTC peer connection.
 * startConnectServer opens the socket and creates the WebRTC client. Once the socket opens, it
 * registers a receiver that passes every server message to handleMessage, which moves the Room's
 * call state on, feeds SDP and ICE data into the WebRTC client, updates the ring tone and reports
 * to the control callback. Outgoing commands go through sendMessage; a command asked for before
 * the socket is connected is stored in commandRequestQueue for handleCmdQueue to replay. onDestroy
 * tears the call down and clears the companion's shared instance, so the next getInstance builds a
 * fresh manager.
 */
package gcall.ghtk.vn.callv2.stream

import android.content.Context
import android.os.Handler
import android.util.Log
import gcall.ghtk.vn.PrefWrapper
import gcall.ghtk.vn.callv2.data.remote.dto.MessageDTO
import gcall.ghtk.vn.callv2.model.Command
import gcall.ghtk.vn.callv2.model.Message
import gcall.ghtk.vn.callv2.model.Room
import gcall.ghtk.vn.callv2.stream.socket.ICallback
import gcall.ghtk.vn.callv2.stream.socket.IConnectClientCallback
import gcall.ghtk.vn.callv2.stream.socket.IReceiver
import gcall.ghtk.vn.callv2.stream.socket.SocketController
import gcall.ghtk.vn.callv2.stream.webrtc.StreamConfigure
import gcall.ghtk.vn.callv2.stream.webrtc.WebRTCClient
import gcall.ghtk.vn.stream.RingCall
import gcall.ghtk.vn.utils.NetworkUtils
import gcall.ghtk.vn.webrtc.AppRTCAudioManager
import gcall.ghtk.vn.webrtc.EnumType
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.SessionDescription

class StreamManager(private val context: Context) : IStreamAction {
    @JvmField
    var streamState: StreamState = StreamState.CALL
    private var streamControlCallback: IStreamControlCallback? = null
    val TAG = StreamManager::class.java.simpleName
    /**
     * Set true on ACCEPTED. After that, a late RINGING no longer moves the caller back to
     * PartnerConnected.
     */
    private var isPartnerResponse = false
    /**
     * Set true before the connection attempt rather than when it opens, and cleared on close,
     * error or failure. checkCallRunning therefore counts a call as running while the socket is
     * still connecting.
     */
    private var isConnectedSocket = false
    var isShowFloating = false

    private var room: Room? = null
    @JvmField
    var isEnd = true
    var ringCall: RingCall? = RingCall(context)
    private var stompClient = SocketController()

    /**
     * Holds the mic and speaker flags read by getMic and getSpeaker. onDestroy replaces it with a
     * fresh StreamConfigure, so those flags reset after teardown.
     */
    private var configure: StreamConfigure = StreamConfigure()
    private var rtcClient: WebRTCClient? = null
    /**
     * Handler() with no looper binds to the calling thread's looper. It carries only the 3 s
     * disconnect countdown, which every removeCallbacksAndMessages(null) call in this class
     * cancels.
     */
    private val handler = Handler()

    /**
     * Creating the room here means the room!! accesses in the socket and message callbacks find a
     * Room.
     */
    init {
        getRoom()
    }

    override fun getRoom(): Room {
        if (room == null) {
            room = Room()
        }
        return room!!
    }

    /**
     * Reads the stored flag in configure instead of asking rtcClient, so it also answers before
     * startConnectServer.
     */
    override fun getMic(): Boolean {
        return configure.isMicroMute
    }

    override fun getSpeaker(): Boolean {
        return configure.isSpeaker
    }


    /**
     * Returns false until startConnectServer has created rtcClient.
     */
    override fun enableSpeaker(): Boolean {
        return rtcClient?.enableSpeaker() ?: false
    }

    override fun muteMic(): Boolean {
        return rtcClient?.muteMic() ?: false
    }

    override fun enableAudio() {
    }

    /**
     * When the socket is connected, sends ACCEPT with the room's keys and ids. Otherwise it queues
     * ACCEPT for handleCmdQueue.
     */
    override fun acceptIncomingCall() {
        if (stompClient.state == SocketController.StateCallSocket.CONNECTED) {
            sendMessage(
                ActionRequestCall.requestBase(
                    Command.Request.ACCEPT.value,
                    room?.sender?.userKey,
                    room?.receiver?.userKey,
                    room?.id,
                    room?.callId
                )
            )
            // The callee branches of handleMessage read this flag. If ACCEPTED, a relay or ICE
            // message arrives while it is false, another device must have answered, and the call
            // ends with MultipleDevice.
            room?.isAcceptedFromCallee = true
        } else {
            // Overwrites any earlier queued command, so only the latest request survives.
            commandRequestQueue = Command.Request.ACCEPT
        }
    }

    /**
     * Stops the ring with the Hangup reason, then sends cmd if the socket is connected. If no
     * server reply arrives within the countdown, the call is torn down with Timeout, because
     * handleMessage cancels the countdown on any reply.
     */
    override fun endCall(cmd: Command.Request) {
        ringCall?.endCallRing(EnumType.CallEndReason.Hangup)
        if (stompClient.state == SocketController.StateCallSocket.CONNECTED) {
            sendMessage(
                ActionRequestCall.requestBase(
                    cmd.name,
                    room?.sender?.userKey,
                    room?.receiver?.userKey,
                    room?.id,
                    room?.callId
                )
            )
            // Clears any pending countdown first so only one is ever scheduled.
            handler.removeCallbacksAndMessages(null)
            startCountdownDisconnect()
        } else {
            commandRequestQueue = cmd
        }
    }

    fun setStreamControlCallback(streamControlCallback: IStreamControlCallback?) {
        this.streamControlCallback = streamControlCallback
    }

    /**
     * With no internet, the call ends at once with NoInternet and no socket is opened. A caller in
     * the Outgoing state starts its ringback before connecting.
     */
    fun startConnectServer() {
        if (!NetworkUtils.isInternetConnection(context)) {
            ringCall?.endCallRing(EnumType.CallEndReason.NoInternet)
            streamControlCallback?.endStateStream(EnumType.CallEndReason.NoInternet)
            return
        }
        room?.let {
            if (it.isCaller && it.currentState == EnumType.CallState.Outgoing) {
                ringCall!!.callRing(EnumType.CallState.Outgoing, null, null)
            }
        }
        isConnectedSocket = true
        stompClient.connectStomp(object : IConnectClientCallback {
            override fun onOpened() {
                // The callee starts its incoming ring and sends RINGING. On the caller's side,
                // that RINGING moves the state to PartnerConnected.
                isEnd = false
                stompClient.registerReceiver(iReceiver)
                streamControlCallback?.socketConnected()
                if (!room!!.isCaller) {
                    if (room?.currentState == EnumType.CallState.Incoming) {
                        ringCall!!.callRing(
                            EnumType.CallState.Incoming,
                            room?.channelId,
                            room?.id
                        )
                    }
                }

                room?.let {
                    if (!it.isCaller) {
                        sendCmdRinging()
                    }
                }
            }

            // Tears down without notifying streamControlCallback, unlike onFail.
            override fun onClosed() {
                isConnectedSocket = false
                onDestroy()
            }

            // Handled as a failure. The isEnd guard in onFail keeps a later onFail from repeating
            // the teardown and notification.
            override fun onError(msg: String) {
                isConnectedSocket = false
                onFail()
            }

            override fun onFail() {
                isConnectedSocket = false
                // Runs even when isEnd is already true. CANCELED, REJECTED and HANGUP do the same
                // reset.
                PrefWrapper.getInstance().saveCurrentTime(0L)
                if (!isEnd) {
                    isEnd = true
                    onDestroy()
                    ringCall?.endCallRing(EnumType.CallEndReason.NoInternet)
                    streamControlCallback?.endStateStream(EnumType.CallEndReason.NoInternet)
                }
            }
        })
        // Built right after the connection attempt starts, using the current configure and caller
        // role. The message branches that use rtcClient!! rely on this.
        rtcClient = WebRTCClient(context, configure, rtcListener, getRoom().isCaller)
    }

    /**
     * Failures are only logged, except for HANGUP. A failed HANGUP still tears down locally and
     * reports Hangup, so the call ends on this device.
     */
    fun sendMessage(message: MessageDTO) {
        stompClient.sendMessage(
            message.build(),
            object : ICallback {
                override fun onSuccess() {
                    try {
                        Log.e(TAG, "send: onSuccess\t" + message.build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(msg: String?) {
                    Log.e(TAG, "send: onFail\t" + message.commandRequest)
                    if (message.commandRequest == Command.Request.HANGUP.name) {
                        onDestroy()
                        streamControlCallback?.endStateStream(EnumType.CallEndReason.Hangup)
                    }
                }
            }
        )
    }

    /**
     * Always cancels the countdown, stops the ring, resets configure and clears instance. It
     * destroys rtcClient and the socket only when isEnd was false, so repeated calls skip that
     * part.
     */
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        ringCall?.stopRing()

        if (!isEnd) {
            isShowFloating = false
            isEnd = true
            rtcClient?.onDestroy()
            stompClient.destroy()
        }
        configure = StreamConfigure()

        instance = null
    }

    /**
     * Reflects isConnectedSocket, so it is already true while the connection attempt is still in
     * progress.
     */
    fun isCreatedConnection(): Boolean {
        return isConnectedSocket
    }

    @JvmField
    var commandRequestQueue: Command.Request? = null

    // Replays a command that was requested before the socket was connected.
    fun handleCmdQueue() {
        // Only REQUEST_CALL, ACCEPT, REJECT and HANGUP are replayed. Other queued commands are
        // ignored here.
        commandRequestQueue?.let {
            // If the socket is still not connected, acceptIncomingCall and endCall store the same
            // command again.
            when (it) {
                Command.Request.REQUEST_CALL -> sendRequestCall()
                Command.Request.ACCEPT -> acceptIncomingCall()
                Command.Request.REJECT -> endCall(Command.Request.REJECT)
                Command.Request.HANGUP -> endCall(Command.Request.HANGUP)
                else -> Unit
            }
        }
    }

    // Tears the call down after 3 s unless a server message arrives first.
    private fun startCountdownDisconnect() {
        // Delay is 3000 ms. A HANGUP or REJECT sent by endCall with no reply in that time ends the
        // call with Timeout.
        handler.postDelayed({
            onDestroy()
            streamControlCallback?.endStateStream(EnumType.CallEndReason.Timeout)
        }, 3000)
    }

    private fun handleMessage(message: Message) {
        Log.e(TAG, message.commandRequest?.value ?: "")
        // Any server message cancels the countdown started by endCall, even one not handled below.
        handler.removeCallbacksAndMessages(null)
        when (message.commandRequest) {

            // Copies callId and roomId from the payload into room. The OFFER is created only when
            // message.isSender is false, and a callee also switches audio to the earpiece.
            Command.Response.ACCEPTED -> {
                room?.callId = message.payload?.callId
                room?.id = message.payload?.roomId
                isPartnerResponse = true
                // A callee that did not accept on this device ends with MultipleDevice before
                // touching WebRTC.
                if (!room!!.isCaller && !room!!.isAcceptedFromCallee) {
                    onDestroy()
                    streamControlCallback!!.endStateStream(EnumType.CallEndReason.MultipleDevice)
                    return
                }
                if (!message.isSender) {
                    rtcClient!!.pushMessage(WebRTCClient.ActionPeer.OFFER, null)
                }
                room?.currentState = EnumType.CallState.Connecting
                ringCall?.callRing(
                    EnumType.CallState.Connecting,
                    room?.channelId,
                    room?.id
                )
                streamControlCallback?.stateStream(EnumType.CallState.Connecting)
                if (!room!!.isCaller) {
                    rtcClient!!.updateAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE)
                }
            }
            // Sets the remote SDP; only the caller moves to Connected here.
            Command.Response.CALLEE_RELAY -> {
                if (!room!!.isCaller && !room!!.isAcceptedFromCallee) {
                    onDestroy()
                    streamControlCallback?.endStateStream(EnumType.CallEndReason.MultipleDevice)
                    return
                }
                rtcClient!!.pushMessage(WebRTCClient.ActionPeer.SET_REMOTE_SDP, message)
                if (room?.isCaller == true) {
                    room?.currentState = EnumType.CallState.Connected
                    ringCall?.callRing(
                        EnumType.CallState.Connected,
                        room?.channelId,
                        room?.id
                    )
                    streamControlCallback?.stateStream(EnumType.CallState.Connected)
                }
            }
            // Takes effect only for the caller and only before ACCEPTED has set isPartnerResponse.
            Command.Response.RINGING -> {
                if (room?.isCaller == true && !isPartnerResponse) {
                    room!!.currentState = EnumType.CallState.PartnerConnected
                    ringCall?.callRing(
                        room!!.currentState,
                        room!!.channelId,
                        room!!.id
                    )
                    streamControlCallback?.stateStream(room!!.currentState)
                }
            }
            // Asks WebRTC to create an answer to the relayed SDP; only the callee moves to
            // Connected here.
            Command.Response.CALLER_RELAY -> {
                if (!room!!.isCaller && !room!!.isAcceptedFromCallee) {
                    onDestroy()
                    streamControlCallback?.endStateStream(EnumType.CallEndReason.MultipleDevice)
                    return
                }
                rtcClient!!.pushMessage(
                    WebRTCClient.ActionPeer.CREATE_ANSWER,
                    message
                )
                if (!room!!.isCaller) {
                    room!!.currentState = EnumType.CallState.Connected
                    ringCall?.callRing(
                        EnumType.CallState.Connected,
                        room?.channelId,
                        room?.id
                    )
                    streamControlCallback?.stateStream(EnumType.CallState.Connected)
                }
            }

            // Uses rtcClient?., so an ICE message arriving before rtcClient exists is dropped.
            Command.Response.ICE_CANDIDATE -> {
                if (!room!!.isCaller && !room!!.isAcceptedFromCallee) {
                    onDestroy()
                    streamControlCallback?.endStateStream(EnumType.CallEndReason.MultipleDevice)
                    return
                }
                rtcClient?.pushMessage(WebRTCClient.ActionPeer.ADD_ICE_CANDIDATE, message)
            }

            Command.Response.TIMEOUT -> {
                ringCall?.endCallRing(EnumType.CallEndReason.Timeout)
                room?.currentState = EnumType.CallState.Idle
                isShowFloating = false
                streamControlCallback?.endStateStream(EnumType.CallEndReason.Timeout)
                onDestroy()
            }
            // The end reason comes from the payload's exceptionCall, so this branch requires a
            // payload.
            Command.Response.INVALID -> {
                ringCall?.endCallRing(EnumType.CallEndReason.NoResponse)
                room?.currentState = EnumType.CallState.Idle
                isShowFloating = false
                onDestroy()
                streamControlCallback?.let {
                    it.endStateStream(message.payload!!.exceptionCall)
                }
            }

            // Notifies the callback before stopping the ring and tearing down.
            Command.Response.CANCELED -> {
                PrefWrapper.getInstance().saveCurrentTime(0L)
                streamControlCallback?.endStateStream(EnumType.CallEndReason.Cancel)
                ringCall?.endCallRing(EnumType.CallEndReason.Cancel)
                room?.currentState = EnumType.CallState.Idle
                isShowFloating = false
                onDestroy()
            }
            Command.Response.REJECTED -> {

                PrefWrapper.getInstance().saveCurrentTime(0L)
                streamControlCallback?.endStateStream(EnumType.CallEndReason.Reject)
                ringCall?.callRing(
                    EnumType.CallState.End,
                    room?.channelId,
                    room?.id
                )
                room?.currentState = EnumType.CallState.Idle
                isShowFloating = false
                onDestroy()
            }

            // Worked case: WebRTC drops, onWebRtcDisconnect sets PartnerDisconnect and sends
            // HANGUP. The server's HANGUP reply then ends the call with PartnerDisconnect instead
            // of Hangup.
            Command.Response.HANGUP -> {
                PrefWrapper.getInstance().saveCurrentTime(0L)
                if (room?.currentState == EnumType.CallState.PartnerDisconnect) {
                    streamControlCallback?.endStateStream(EnumType.CallEndReason.PartnerDisconnect)
                } else {
                    streamControlCallback?.endStateStream(EnumType.CallEndReason.Hangup)
                }
                ringCall?.callRing(
                    EnumType.CallState.End,
                    room?.channelId,
                    room?.id
                )
                room?.currentState = EnumType.CallState.Idle
                isShowFloating = false
                onDestroy()
            }

            else -> {
            }
        }
    }

    /**
     * Sent by the callee once the socket opens.
     */
    private fun sendCmdRinging() {
        sendMessage(
            ActionRequestCall.requestBase(
                Command.Request.RINGING.name,
                room?.sender?.userKey,
                room?.receiver?.userKey,
                room?.id,
                room?.callId
            )
        )
    }

    /**
     * Reports Outgoing to the callback before setting room state, and requires
     * streamControlCallback to be set.
     */
    private fun sendRequestCall() {
        sendMessage(
            ActionRequestCall.requestCall(
                room?.sender?.userKey,
                room?.receiver?.userKey,
                room?.channelId,
                room?.id,
                room?.callId
            )
        )
        streamControlCallback!!.stateStream(EnumType.CallState.Outgoing)
        room?.currentState = EnumType.CallState.Outgoing
    }

    /**
     * Connects the WebRTC client back to the socket. Locally created SDP and ICE candidates are
     * sent to the partner, and a peer disconnect becomes a HANGUP.
     */
    private val rtcListener: WebRTCClient.RtcListener = object : WebRTCClient.RtcListener {
        override fun onWebRtcDisconnect() {
            room?.currentState = (EnumType.CallState.PartnerDisconnect)
            endCall(Command.Request.HANGUP)
        }

        override fun onCreateSdp(sdp: SessionDescription) {
            val dto = ActionRequestCall.sendSdp(
                room?.sender?.userKey, room?.receiver?.userKey, room?.id, room?.callId,
                sdp.description,
                sdp.type
            )
            // Sent through stompClient directly rather than sendMessage, so a failure is only
            // logged.
            stompClient.sendMessage(
                dto.build(),
                object : ICallback {
                    override fun onSuccess() {
                        Log.e(TAG, "send: onSuccess\t" + dto.build())
                    }

                    override fun onFail(msg: String?) {
                        Log.e(TAG, "send: onFail\t" + dto.commandRequest)
                    }
                })
        }

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            val dto = ActionRequestCall.sendIceCandidate(
                room?.sender?.userKey,
                room?.receiver?.userKey,
                room?.id,
                room?.callId, iceCandidate
            )
            // Failures are only logged, as with SDP.
            stompClient.sendMessage(
                dto.build(),
                object : ICallback {
                    override fun onSuccess() {
                        Log.e(TAG, "send: onSuccess\t" + dto.build())
                    }

                    override fun onFail(msg: String?) {
                        Log.e(TAG, "send: onFail\t" + dto.build())
                    }
                })
        }

        override fun onAddRemoteStream(mediaStream: MediaStream) {
            if (mediaStream.audioTracks.size > 0) {
                val remoteAudioTrack = mediaStream.audioTracks[0]
            }
        }
    }

    /**
     * Registered in onOpened. Every server message goes to handleMessage on whatever thread the
     * socket controller calls it from.
     */
    private val iReceiver: IReceiver = object : IReceiver {
        override fun onReceiver(message: Message) {
            handleMessage(message)
        }

        override fun onFail(msg: String) {
            Log.e(TAG, msg ?: "")
        }
    }

    companion object {
        /**
         * Shared single instance, cleared by onDestroy.
         */
        private var instance: StreamManager? = null

        @JvmStatic
        fun checkCallRunning(): Boolean {
            instance?.let {
                if (it.isConnectedSocket) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getInstance(context: Context): StreamManager {
            if (instance == null) {
                instance = StreamManager(context)
            }
            return instance!!
        }
    }


}
