package gcall.ghtk.vn.screen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import gcall.ghtk.vn.GlideHelper
import gcall.ghtk.vn.R
import gcall.ghtk.vn.callv2.services.ActionCallEvent
import gcall.ghtk.vn.callv2.services.ActionCallReceiver
import gcall.ghtk.vn.callv2.services.CallReceiver
import gcall.ghtk.vn.callv2.services.CallService
import gcall.ghtk.vn.callv2.stream.StreamManager
import gcall.ghtk.vn.model.User
import gcall.ghtk.vn.webrtc.EnumType
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * The call screen. Opened with IS_CALLER_KEY and the callee's extras it starts an outgoing call
 * (making the chat channel first when there is none); opened from the notification or the
 * floating button it shows the call that runs. It shows the partner, the call's state or time,
 * and sends the buttons to CallService, whose broadcasts (CALL_STATE, UPDATE_TIME, END_CALL) it
 * follows.
 */
class StreamActivity : AppCompatActivity(), StreamContract.View {

    /**
     * What the call screens ask of the activity.
     */
    interface ActivityCallback {
        fun acceptCall()
        fun rejectCall()
        fun cancelCall()
        fun turnOnSpeaker(): Boolean
        fun turnOnMic(): Boolean
        fun showFloatingButton()
    }

    private var callService: CallService? = null
    private lateinit var presenter: StreamPresenter
    private lateinit var tvState: TextView

    val callback = object : ActivityCallback {
        override fun acceptCall() {
            callService?.acceptCall(OnSingleClickListener.CALL)
            showButtons(EnumType.CallState.Connecting)
        }

        override fun rejectCall() {
            callService?.rejectCall(OnSingleClickListener.CALL)
        }

        override fun cancelCall() {
            callService?.cancelCall(OnSingleClickListener.CALL)
        }

        override fun turnOnSpeaker(): Boolean = callService?.speaker(OnSingleClickListener.CALL) ?: false

        override fun turnOnMic(): Boolean = callService?.mic(OnSingleClickListener.CALL) ?: false

        override fun showFloatingButton() {
            callService?.minimizeCall(OnSingleClickListener.CALL)
            finish()
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            callService = (service as? CallService.CallBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            callService = null
        }
    }

    private val callReceiver = CallReceiver().apply {
        onUpdateTimeCall = { tvState.text = it }
        onStateCall = { state ->
            tvState.text = stateText(state)
            showButtons(state)
        }
        onEnCall = { content ->
            if (content.isNotEmpty()) Toast.makeText(this@StreamActivity, content, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stream)
        tvState = findViewById<TextView>(R.id.tv_stream_state)!!
        presenter = StreamPresenter(this, this)

        val room = StreamManager.getInstance(this).getRoom()
        if (intent.getBooleanExtra("IS_CALLER_KEY", false) && savedInstanceState == null) {
            room.caller = currentUser()
            room.callee = User().apply {
                id = intent.getStringExtra("EXTRA_CALLEE_ID")
                userKey = intent.getStringExtra("EXTRA_CALLEE_USER_KEY")
                fullName = intent.getStringExtra("EXTRA_CALLEE_FULL_NAME")
                avatar = intent.getStringExtra("EXTRA_CALLEE_AVATAR")
                stationName = intent.getStringExtra("EXTRA_CALLEE_STATION")
            }
            room.setInstanceConversation(true)
            room.currentState = EnumType.CallState.Outgoing
            val channelId = intent.getStringExtra("conversation_id")
            if (channelId.isNullOrEmpty()) {
                presenter.partnerId = room.callee?.userKey
                presenter.createNewChannelId()
            } else {
                room.channelId = channelId
                startCall(ActionCallEvent.ACTION_START_SERVICE)
            }
        }

        val partner = room.receiver
        findViewById<TextView>(R.id.tv_stream_name)!!.text = partner?.fullName ?: ""
        GlideHelper.loadAvatar(partner?.avatar, findViewById<ImageView>(R.id.iv_stream_avatar)!!)
        tvState.text = stateText(room.currentState)
        showButtons(room.currentState)

        findViewById<View>(R.id.btn_stream_accept)!!.setOnClickListener { callback.acceptCall() }
        findViewById<View>(R.id.btn_stream_reject)!!.setOnClickListener { callback.rejectCall() }
        findViewById<View>(R.id.btn_stream_end)!!.setOnClickListener { callback.cancelCall() }
        findViewById<View>(R.id.btn_stream_speaker)!!.setOnClickListener { it.isSelected = callback.turnOnSpeaker() }
        findViewById<View>(R.id.btn_stream_mic)!!.setOnClickListener { it.isSelected = callback.turnOnMic() }
        findViewById<View>(R.id.btn_stream_minimize)!!.setOnClickListener { callback.showFloatingButton() }

        bindService(Intent(this, CallService::class.java), connection, Context.BIND_AUTO_CREATE)
        val filter = IntentFilter().apply {
            ActionCallReceiver.values().forEach { addAction(it.name) }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, filter)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver)
        unbindService(connection)
        super.onDestroy()
    }

    override fun createdNewChannelId(channelId: String) {
        StreamManager.getInstance(this).getRoom().channelId = channelId
        startCall(ActionCallEvent.ACTION_START_SERVICE)
    }

    override fun onError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun startCall(event: ActionCallEvent) {
        startService(Intent(this, CallService::class.java).setAction(event.name))
    }

    /**
     * This device's user, from the chat account that is signed in.
     */
    private fun currentUser(): User {
        val info = SharedPrefGChat.getCurrentUserInfor()
        val dto = if (info.isNullOrEmpty()) null else Gson().fromJson(info, GchatUserDTO::class.java)
        return User().apply {
            userKey = dto?.userKey
            fullName = dto?.fullname
            avatar = dto?.avatar
        }
    }

    private fun stateText(state: EnumType.CallState): String = when (state) {
        EnumType.CallState.PartnerConnected -> getString(R.string.ringing_state)
        EnumType.CallState.Incoming -> getString(R.string.av_audio_invite)
        EnumType.CallState.Connected -> ""
        else -> getString(R.string.av_waiting)
    }

    /**
     * An incoming call that has not been answered shows answer and decline; every other state
     * shows end, speaker, microphone and minimise.
     */
    private fun showButtons(state: EnumType.CallState) {
        val incoming = state == EnumType.CallState.Incoming
        findViewById<View>(R.id.ll_stream_incoming)!!.visibility = if (incoming) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ll_stream_in_call)!!.visibility = if (incoming) View.GONE else View.VISIBLE
    }
}
