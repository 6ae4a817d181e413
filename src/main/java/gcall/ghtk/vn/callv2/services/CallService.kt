/*
 * Runs a call as a bound Android service. Notification and screen intents choose an action in
 * onStartCommand, and bound screens call the IBinderCall methods through CallBinder. For an
 * incoming call, it loads the current user, fills the shared StreamManager room from the
 * notification extras, checks the room with the server and then connects. A caller without a
 * channel first creates one. Once the socket connects, the service goes foreground with a call
 * notification and registers phone-state and network listeners. Stream callbacks turn states and
 * end reasons into notification text and CALL_STATE, UPDATE_TIME and END_CALL local broadcasts,
 * and onStopCall tears everything down.
 */
package gcall.ghtk.vn.callv2.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson

import gcall.ghtk.vn.R
import gcall.ghtk.vn.callv2.model.Command
import gcall.ghtk.vn.callv2.stream.IStreamControlCallback
import gcall.ghtk.vn.callv2.stream.StreamManager
import gcall.ghtk.vn.callv2.stream.socket.ExceptionCall
import gcall.ghtk.vn.model.User
import gcall.ghtk.vn.receiver.CallReceiver
import gcall.ghtk.vn.screen.StreamActivity
import gcall.ghtk.vn.utils.APICallConstant
import gcall.ghtk.vn.webrtc.EnumType

import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Formats milliseconds as minutes:seconds, padding each part below 10 with a leading zero; minutes
 * are not capped at 60. For example, 75_500 ms gives 75 s, which is 1 min 15 s and prints "01:15";
 * 3_723_000 ms prints "62:03".
 */
@SuppressLint("DefaultLocale")
fun Long.formatTime(): String {
    val totalSecond = this / 1000
    val totalMinute = totalSecond / 60

    val minute = totalMinute
    val second = totalSecond % 60

    return "${if (minute / 10 <= 0) "0$minute" else minute}:${if (second / 10 <= 0) "0$second" else second}"
}

class CallService : FloatingCallService(), IBinderCall {

    companion object {
        /**
         * Sent as channel_type and channel_mode by createNewChannelId.
         */
        val TYPE_DIRECT = "direct"
        val MODE_INTERNAL = "internal"
    }

    /**
     * Created on first use by createCountUpTimer and kept for reuse; onStopCall only stops it.
     */
    private var chronometer: ChronometerHandler? = null
    /**
     * Set from StreamManager.getInstance by the FCM and START_SERVICE actions. It stays null until
     * one of those runs.
     */
    internal var streamManager: StreamManager? = null

    /**
     * Guards minimizeCall from adding the floating button twice; onOpenScreen clears it.
     */
    var isMinimize = false

    private val binder = CallBinder()

    /**
     * Decided in createInterfaceCallWithUser. When true, the notification is shown as heads-up and
     * socketConnected skips closing system dialogs.
     */
    internal var isHeadUp = false
    /**
     * Built in createInterfaceCallWithUser and set to null in onStopCall, so each new call gets a
     * fresh manager.
     */
    internal var notificationMg: NotificationCallManager? = null

    //Phone Receiver
    private val callReceiver = object : CallReceiver(object : CallReceiver.OnPhoneStateEventListener {
        override fun onHolding() {
            //Hold call
        }

        override fun onReconnected() {
        }

        // A phone hang-up event seen by this receiver ends the app call with a HANGUP request.
        override fun onHangup() {
            streamManager!!.endCall(Command.Request.HANGUP)
        }
    }) {}

    /**
     * Each branch keys on the intent action. A null intent or an unknown action does nothing, yet
     * still returns START_STICKY. The call-button actions pass 6 as the screen code for their
     * action logs, the same code that onOpenScreen logs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when {
            intent?.action == ActionCallEvent.START_FROM_FCM_NOTIFICATION.name -> {
                // The order matters. The current user must be known before the room can be filled,
                // since the user becomes the callee. Only then is the room validated and the
                // connection opened. A failure at any step stops the service.
                getUserInfo(onDone = { userInfor ->
                    getDataFromIntentNotification(intent!!, userInfor)
                    streamManager = StreamManager.getInstance(this)
                    checkRoomValidate { isValid ->
                        if (isValid) {
                            // createRoom runs only when isCreatedConnection() reports false, so a
                            // repeated start does not connect again.
                            if (streamManager != null && streamManager!!.isCreatedConnection() == false) {
                                createRoom()
                            }
                        } else {
                            stopSelf()
                        }
                    }
                }, onFail = {
                    stopSelf()
                })

            }

            // From this action, only the caller side connects, and only when a room already
            // exists; the callee connects through the FCM branch.
            intent?.action == ActionCallEvent.ACTION_START_SERVICE.name -> {
                streamManager = StreamManager.getInstance(this)
                if (streamManager != null && streamManager!!.isCreatedConnection() == false && streamManager?.room != null) {
                    if (streamManager?.room!!.isCaller) {
                        createRoom()
                    }
                }
            }

            intent?.action == ActionCallEvent.OPEN_FROM_NOTIFICATION.name -> {
                onOpenScreen()
            }

            intent?.action == ActionCallEvent.ACCEPT_CALL.name -> {
                acceptCall(6)
            }

            intent?.action == ActionCallEvent.CANCEL_CALL.name -> {
                cancelCall(6)
            }

            intent?.action == ActionCallEvent.REJECT_CALL.name -> {
                rejectCall(6)
            }

            intent?.action == ActionCallEvent.TURN_ON_MIC.name -> {
                mic(6)
            }

            intent?.action == ActionCallEvent.TURN_ON_SPEAKER.name -> {
                speaker(6)
            }

            // Removes both listeners but leaves the service running.
            intent?.action == ActionCallEvent.UNREGISTER_RECEIVER.name -> {
                unRegisterInternetListener()
                unRegisterCallReceiver()
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed; the recreated
        // start may carry a null intent, which matches no branch.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Only logs, so the call continues after the app task is swiped away.
        Log.e("DEBUG", "onTaskRemove")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both unregister helpers swallow IllegalArgumentException, so this is tolerated even if
        // the listeners were never registered.
        unRegisterCallReceiver()
        unRegisterInternetListener()
    }


    /***
     * Alert user about Internet turn off
     */
    private val mNetWorkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e("xxx", "mNetWorkChangeReceiver: ")
            // Only an isNetworkAvailable extra of exactly 0 counts as lost connectivity; a missing
            // extra reads as -1 and is ignored. A loss ends the stream with NoInternet and also
            // ends any active ring.
            if (intent.getIntExtra("isNetworkAvailable", -1) == 0) {
                callbackStream.endStateStream(EnumType.CallEndReason.NoInternet)
                if(streamManager?.ringCall != null) {
                    streamManager?.ringCall!!.endCallRing(EnumType.CallEndReason.NoInternet)
                }
            }
        }
    }

    /**
     * ---------------------- Callback --------------------
     */

    private val callbackStream = object : IStreamControlCallback {

        // For the caller, the call UI is shown right away and queued commands are flushed. The
        // callee rechecks the room with the server first. If the room is valid, the UI is shown,
        // and system dialogs are closed when no heads-up is used. If it is not, the stream manager
        // is destroyed and the service stops.
        override fun socketConnected() {
            //Check Caller exist
            if (streamManager != null && streamManager!!.room != null && streamManager!!.room!!.isCaller) {
                createInterfaceCallWithUser()
                streamManager?.handleCmdQueue()
            } else {
                checkRoomValidate { isExist ->
                    if (isExist) {
                        createInterfaceCallWithUser()
                        if (isHeadUp == false) {
                            this@CallService.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        }
                    } else {
                        streamManager?.onDestroy()
                        stopSelf()
                    }
                }
            }

        }

        override fun stateStream(state: EnumType.CallState) {
            // Each handled state sets both the notification text and the timeline label. Connected
            // instead starts the count-up timer and shows "00:00". Other states only broadcast.
            when (state) {
                EnumType.CallState.Outgoing,
                EnumType.CallState.Connecting -> {
                    notificationMg?.updateNotification(getString(R.string.av_waiting))
                    setTimeLine(getString(R.string.av_waiting))
                }
                EnumType.CallState.Connected -> {
                    createCountUpTimer()
                    notificationMg?.startCountTimerCall()
                    setTimeLine(0L.formatTime())
                }
                EnumType.CallState.PartnerConnected -> {
                    notificationMg?.updateNotification(getString(R.string.ringing_state))
                    setTimeLine(getString(R.string.ringing_state))
                }
                EnumType.CallState.Incoming -> {
                    notificationMg?.updateNotification(getString(R.string.av_audio_invite))
                    setTimeLine(getString(R.string.av_audio_invite))
                }
                else -> {
                }

            }
            // Every state, including unhandled ones, is broadcast by its name so that CallReceiver
            // can turn it back into a CallState.
            val intent = Intent(ActionCallReceiver.CALL_STATE.name)
            intent.putExtra("EXTRA_CONTENT", state.name)
            LocalBroadcastManager.getInstance(this@CallService).sendBroadcast(intent)
        }

        override fun endStateStream(state: EnumType.CallEndReason) {
            var userEntity: User? = null
            val intent = Intent(ActionCallReceiver.END_CALL.name)
            val callStream = streamManager!!
            // The room is marked Idle before the end message is built and the call is stopped.
            callStream.room!!.currentState = EnumType.CallState.Idle
            // The message depends on the reason and, for Cancel, Reject and Timeout, on this
            // side's role. Reasons not listed send END_CALL with no EXTRA_CONTENT, which
            // CallReceiver delivers as an empty string.
            when (state) {
                EnumType.CallEndReason.Cancel -> {
                    if (streamManager != null && streamManager!!.room != null && streamManager!!.room!!.isCaller) {
                        intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_no_canceled))
                    } else {
                        intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_no_cancel))
                    }
                }

                EnumType.CallEndReason.Reject -> {
                    if (streamManager != null && streamManager!!.room != null && streamManager!!.room!!.isCaller) {
                        intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_reject))
                    } else {
                        intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_rejected))
                    }
                }

                EnumType.CallEndReason.NoInternet -> {
                    intent.putExtra("EXTRA_CONTENT", getString(R.string.reason_end_call_internet))
                }

                EnumType.CallEndReason.NoResponse -> {
                    intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_no_response))
                }

                EnumType.CallEndReason.Timeout -> {
                    val content = if (streamManager != null && streamManager!!.room != null && streamManager!!.room!!.isCaller) {
                        resources.getString(R.string.reason_end_call_time_caller)
                    } else {
                        // On the callee side the receiver is the caller, so the timeout message
                        // names the caller.
                        userEntity = streamManager?.room?.receiver
                        resources.getString(R.string.reason_end_call_time_callee, userEntity!!.fullName)
                    }
                    intent.putExtra("EXTRA_CONTENT", content)
                }

                EnumType.CallEndReason.Hangup -> {
                    intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_hangup))
                }

                EnumType.CallEndReason.MultipleDevice -> {
                    intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_multiple_device))
                }

                EnumType.CallEndReason.Busy -> {
                    // The busy message names the room's receiver, which is the other party on
                    // either side.
                    userEntity = streamManager?.room?.receiver
                    intent.putExtra("EXTRA_CONTENT", getString(R.string.user_busy, userEntity!!.fullName))
                }
                else -> {
                }
            }
            LocalBroadcastManager.getInstance(this@CallService).sendBroadcast(intent)
            // Stopping follows the broadcast, so listeners get the reason before the service tears
            // down.
            onStopCall()
        }

        // Server-reported call errors also broadcast END_CALL and stop the call, but unlike the
        // reason overload they leave the room state as it is.
        override fun endStateStream(exceptionCall: ExceptionCall) {
            val intent = Intent(ActionCallReceiver.END_CALL.name)
            when (exceptionCall) {
                ExceptionCall.IN_A_CALL -> {
                    intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_in_a_call))
                }
                ExceptionCall.PARTNER_IN_A_CALL -> {
                    // Names the receiver, which is the other party from this device's point of
                    // view.
                    intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_partner_in_a_call, streamManager!!.room!!.receiver!!.fullName))
                }
                ExceptionCall.WRONG_STATE -> {
                    intent.putExtra("EXTRA_CONTENT", resources.getString(R.string.reason_end_call_wrong_state))
                }
                else -> {
                }
            }
            LocalBroadcastManager.getInstance(this@CallService).sendBroadcast(intent)
            onStopCall()
        }
    }


    /**
     * ----------------------- IBinderCall ---------------------
     */

    override fun cancelCall(screen: Int) {
        // One Connected check chooses both the log label and the command: "hangup" with HANGUP
        // during a connected call, and "cancel" with CANCEL otherwise.
        OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_end_call", streamManager?.room?.channelId, streamManager?.room?.id,
                if (streamManager?.room?.currentState == EnumType.CallState.Connected) {
                    "hangup"
                } else {
                    "cancel"
                })

        streamManager?.endCall(if (streamManager?.room?.currentState == EnumType.CallState.Connected) Command.Request.HANGUP else Command.Request.CANCEL)
        notificationMg?.updateStateNotification(EnumType.CallState.End)
    }

    override fun rejectCall(screen: Int) {
        OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_end_call", streamManager?.room?.channelId, streamManager?.room?.id,
                "reject")
        // Logged and sent as a reject; the notification is then moved to End like cancelCall.
        streamManager?.endCall(Command.Request.REJECT)
        notificationMg?.updateStateNotification(EnumType.CallState.End)
    }

    override fun acceptCall(screen: Int) {
        OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_answer", streamManager?.room?.channelId, streamManager?.room?.id, null)
        // After accepting, the notification is switched to Connected straight away rather than
        // waiting for the stream state.
        streamManager?.acceptIncomingCall()
        notificationMg?.updateStateNotification(EnumType.CallState.Connected)
    }

    override fun mic(screen: Int): Boolean {
        // A mute event is logged only when muteMic returns true. A null stream manager returns
        // false.
        val resultMute = streamManager?.muteMic()
        if (resultMute == true) {
            OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_mute", streamManager?.room?.channelId, streamManager?.room?.id, null)
        }
        return resultMute ?: false
    }

    override fun speaker(screen: Int): Boolean {
        // Logs "loud_speaker" when enableSpeaker returns true and "internal_speaker" otherwise,
        // including when streamManager is null, in which case false is returned.
        val resultSpeaker = streamManager?.enableSpeaker()
        if (resultSpeaker == true) {
            OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_speaker", streamManager?.room?.channelId, streamManager?.room?.id, "loud_speaker")
        } else {
            OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_speaker", streamManager?.room?.channelId, streamManager?.room?.id, "internal_speaker")
        }
        return resultSpeaker ?: false
    }

    override fun enableAudio() {
        streamManager?.enableAudio()
    }

    override fun isEndCall(): Boolean {
        // With no stream manager, the call counts as ended.
        return streamManager?.isEnd ?: true
    }

    /**
     * ---------------------- Minimize floating view -------------
     */

    override fun minimizeCall(screen: Int) {
        // Returns early if already minimized. The title shows the receiver's last name, or an
        // empty string if it is unknown.
        if (isMinimize) {
            return
        }
        //Log Minimize
        OnSingleClickListener.addActionLogCall(baseContext, screen, "chat_direct_call_minimize", streamManager?.room?.channelId, streamManager?.room?.id, null)
        isMinimize = true
        addFloatingButton()
        showTitleFloatingButton(streamManager?.room?.receiver?.lastName ?: "")
        loadAvatar(streamManager?.room?.receiver?.avatar)
    }

    override fun removeFloating() {
        removeFloatingButton()
    }

    override fun onOpenScreen() {
        // Clears the minimized flag so a later minimizeCall can show the floating button again.
        isMinimize = false
        //Log Maximize
        OnSingleClickListener.addActionLogCall(baseContext, 6, "chat_direct_call_maximize", streamManager?.room?.channelId, streamManager?.room?.id, null)
        val intent = Intent(this, StreamActivity::class.java)
        intent.putExtra("EXTRA_FROM_FLOATING_VIEW", true)
        // NEW_TASK is required to start an activity from a service context. CLEAR_TOP brings back
        // an existing StreamActivity instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        removeFloatingButton()
    }

    /**
     * ---------------------- Call Direct -------------
     */

    /***
     * Validate when can call
     *
     * @param onExist
     */
    internal fun checkRoomValidate(onExist: (Boolean) -> Unit) {
        // Sends the sender and receiver user keys as id and peer_id. The result is decided only by
        // which callback fires: onFinish passes true and onFailure passes false.
        val baseController = BaseController(this)
        val params = RequestParam()
        params.addParam("id", streamManager?.room?.sender?.userKey)
        params.addParam("peer_id", streamManager?.room?.receiver?.userKey)
        baseController.doGetNoResponse(BaseController.TYPE_DOMAIN.DOMAIN_CALL, APICallConstant.urlCheckRoomInvalidate, params, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                onExist(true)
            }

            override fun onFailure(msg: String) {
                onExist(false)
            }
        })
    }


    private fun getUserInfo(onDone: (GchatUserDTO) -> Unit, onFail: () -> Unit) {
        // Gson returns null when no user JSON is stored, which triggers a fetch. The fetched user
        // is cached before onDone, so later calls use the stored copy.
        val gsonHelper = Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
        if (gsonHelper == null) {
            val baseController = BaseController(this)
            val params = RequestParam()
            baseController.doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/auth/access_token", params, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success == true) {
                        val userInfor = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                        val gchatHelper = GchatUserDTO(userInfor)
                        SharedPrefGChat.saveCurrentUserInfor(Gson().toJson(gchatHelper))
                        onDone(gchatHelper)
                    } else {
                        onFail()
                    }
                }

                override fun onFailure(msg: String) {
                    onFail()
                }
            })
        } else {
            onDone(gsonHelper)
        }
    }

    /**
     * ---------------- Connect socket ---------------
     */

    internal fun createRoom() {
        // Only a caller with a null or empty channelId creates a channel first, then stores it in
        // the room before connecting. A callee, an existing channel or a null room all connect
        // directly. A failure to create the channel is reported as a NoInternet end.
        val room = streamManager?.room
        if (room != null) {
            if (room.isCaller) {
                if (room.channelId == null || room.channelId!!.isEmpty()) {
                    createNewChannelId(room.callee?.id, { channelId ->
                        streamManager?.room?.channelId = channelId
                        createConnectSocket()
                    }, {
                        callbackStream.endStateStream(EnumType.CallEndReason.NoInternet)
                    })
                } else {
                    createConnectSocket()
                }
            } else {
                createConnectSocket()
            }
        } else {
            createConnectSocket()
        }
    }

    internal fun createCountUpTimer() {
        // The timer is created once. Each tick formats the elapsed time, updates the timeline and
        // broadcasts it as UPDATE_TIME. onStart restarts the count at 0.
        if (chronometer == null) {
            chronometer = ChronometerHandler()
            chronometer?.callback = { timeElapsed ->
                val content = timeElapsed.formatTime()
                setTimeLine(content)
                val intent = Intent(ActionCallReceiver.UPDATE_TIME.name)
                intent.putExtra("EXTRA_CONTENT", content)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }
        chronometer?.onStart()
    }

    /**
     * Connect to socket control
     */
    private fun createConnectSocket() {
        // The callback is set before connecting, so that socketConnected and the state callbacks
        // reach this service.
        streamManager?.setStreamControlCallback(callbackStream)
        streamManager?.startConnectServer()
    }

    /**
     * Tạo cuộc trò truyện mới
     */
    private fun createNewChannelId(partnerId: String?, onDone: (String) -> Unit, onFail: () -> Unit) {
        val baseController = BaseController(this)
        val params = RequestParam()
        params.addParam("members", partnerId)
        params.addParam("channel_type", TYPE_DIRECT)
        params.addParam("channel_mode", MODE_INTERNAL)
        // Creates a direct, internal channel whose members are the partner id. The new id is read
        // from data.channel_id in the response.
        baseController.doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/channels", params, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                if (result.success == true) {
                    val dataChannel = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                    onDone(BaseObject.getStringFromJSON("channel_id", dataChannel))
                } else {
                    onFail()
                }
            }

            override fun onFailure(msg: String) {
                onFail()
            }
        })
    }

    /**
     *
     * Handle Intent Notification
     *
     * @param intent
     * @param author
     */
    internal fun getDataFromIntentNotification(intent: Intent, author: GchatUserDTO) {
        // The caller is built from the EXTRA_CALLER_* extras and the callee from the current user.
        // The room is then set to the callee role, which is also saved in preferences, and to the
        // Incoming state. If StreamManager has no room, nothing is stored.
        val caller = User()
        val callee = User()
        caller.id = intent.getStringExtra("EXTRA_CALLER_ID")
        caller.avatar = intent.getStringExtra("EXTRA_CALLER_AVATAR")
        caller.fullName = intent.getStringExtra("EXTRA_CALLER_FULL_NAME")
        caller.stationName = intent.getStringExtra("EXTRA_CALLER_STATION")
        caller.userKey = intent.getStringExtra("EXTRA_CALLER_USER_KEY")
        callee.userKey = author.userKey
        callee.fullName = author.fullname
        val roomId = intent.getStringExtra("EXTRA_ROOM_ID")
        val callId = intent.getStringExtra("EXTRA_CALL_ID")
        val room = StreamManager.getInstance(this)?.room
        room?.callee = callee
        room?.caller = caller
        room?.id = roomId
        room?.callId = callId
        room?.setInstanceConversation(false)
        room?.currentState = EnumType.CallState.Incoming
    }

    /**
     * ---------------------- Service Control -------------
     */

    private fun startForegroundServiceCall(isShowHeadUp: Boolean) {
        var nameCaller = ""
        var callContent = ""
        // The caller side shows the callee's name in outgoing mode, and the callee side shows the
        // caller's name in incoming mode. The mode is set before createNotificationCall builds the
        // notification.
        if (streamManager?.room != null && streamManager?.room!!.isCaller) {
            callContent = "Cuộc gọi đi..."
            nameCaller = streamManager?.room?.callee?.fullName ?: ""
            notificationMg?.mode = NotificationCallManager.OUTGOING_CALL
        } else {
            callContent = "Cuộc gọi đến từ Gchats"
            nameCaller = streamManager?.room?.caller?.fullName ?: ""
            notificationMg?.mode = NotificationCallManager.INCOMMING_CALL
        }

        notificationMg?.createNotificationCall(nameCaller, callContent, isShowHeadUp)
        // Only called from createInterfaceCallWithUser, right after notificationMg has been
        // created.
        startForeground(NotificationCallManager.ID, notificationMg!!.notification)
    }

    private fun registerCallReceiver() {
        val intentFilter = IntentFilter()
        // Listens for system phone-state changes so that callReceiver can react to phone hang-ups.
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        registerReceiver(callReceiver, intentFilter)
    }

    private fun unRegisterCallReceiver() {
        try {
            unregisterReceiver(callReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun registerInternetListener() {
        // A local broadcast action, so only senders inside this app reach mNetWorkChangeReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mNetWorkChangeReceiver, IntentFilter("gcall.ghtk.vn.receiver.NetworkAvailable"))
    }

    private fun unRegisterInternetListener() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mNetWorkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    internal fun onStopCall() {
        // Removes the floating button, leaves the foreground state and stops this service, then
        // stops the timer. notificationMg is dropped so that the next call builds a new one.
        removeFloatingButton()
        stopForeground(true)
        stopService(Intent(this, CallService::class.java))
        if (chronometer != null) {
            chronometer?.onStop()
        }
        notificationMg = null
    }

    internal fun createInterfaceCallWithUser() {
        // A caller never gets a heads-up. A callee gets one only when the screen is on and the SDK
        // is above P, that is API 29 or later. For example, a screen-off device on API 30 gives
        // false and logs a wake event.
        isHeadUp = if (streamManager != null && streamManager?.room != null && streamManager?.room!!.isCaller) {
            false
        } else {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenWake = pm.isScreenOn
            if (!isScreenWake) {
                OnSingleClickListener.addEventActionCallSystem(baseContext, "phone_event_wake", streamManager?.room?.channelId, streamManager?.room?.id)
            }
            isScreenWake && Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        }

        if (notificationMg == null) {
            notificationMg = NotificationCallManager(baseContext)
        }
        // Runs from socketConnected, so the foreground notification and listeners appear only
        // after the socket connects.
        startForegroundServiceCall(isHeadUp)
        registerCallReceiver()
        registerInternetListener()
    }


    /**
     * Returned from onBind, so bound screens receive this service instance and can call the
     * IBinderCall methods directly.
     */
    inner class CallBinder : Binder() {
        val service: CallService
            get() = this@CallService
    }

}
