/*
 * Dispatches the local call broadcasts to three optional callbacks. It picks one by the intent
 * action and passes along the EXTRA_CONTENT string. An action that matches none of the three, or a
 * null intent, is ignored.
 */
package gcall.ghtk.vn.callv2.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import gcall.ghtk.vn.webrtc.EnumType

class CallReceiver : BroadcastReceiver() {
    companion object{
        const val EXTRA_CONTENT="EXTRA_CONTENT"
    }
    var onStateCall: ((EnumType.CallState) -> Unit)? = null
    var onEnCall: ((content: String) -> Unit)? = null
    var onUpdateTimeCall: ((content: String) -> Unit)? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        val content = intent?.getStringExtra(EXTRA_CONTENT)
        val action = intent?.action
        if (action == ActionCallReceiver.CALL_STATE.name)
            // A missing extra falls back to Idle. Otherwise the string must be an exact CallState
            // name, as CallService sends it via state.name.
            onStateCall?.invoke(EnumType.CallState.valueOf(content?:EnumType.CallState.Idle.name))
        else if (action == ActionCallReceiver.END_CALL.name)
            // A missing extra reaches the callback as an empty string rather than null.
            onEnCall?.invoke(content?:"")
        else if (action == ActionCallReceiver.UPDATE_TIME.name)
            onUpdateTimeCall?.invoke(content?:"")
    }
}
