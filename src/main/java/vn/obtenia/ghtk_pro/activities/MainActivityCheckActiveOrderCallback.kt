/*
 * Saves the xfast point auto-enable flag as 1 or 0, then sends the
 * KEY_ACTION_UPDATE_BTN_XFAST_POINT local broadcast. A failure saves 0 and sends the same
 * broadcast.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback

class MainActivityCheckActiveOrderCallback(
    private val configServiceProvider: ConfigServiceProvider,
    private val activity: MainActivity
) : GhtkCallback<Boolean> {

    override fun onSuccess(data: Boolean) {
        configServiceProvider.saveAutoEnableXfastPoint(if (data) 1 else 0)
        // The broadcast carries no extras, so receivers must read the new value from the saved
        // config.
        LocalBroadcastManager.getInstance(activity.application).sendBroadcast(
            Intent("KEY_ACTION_UPDATE_BTN_XFAST_POINT")
        )
    }

    override fun onFailure(msg: String) {
        configServiceProvider.saveAutoEnableXfastPoint(0)
        LocalBroadcastManager.getInstance(activity.application).sendBroadcast(
            Intent("KEY_ACTION_UPDATE_BTN_XFAST_POINT")
        )
    }
}
