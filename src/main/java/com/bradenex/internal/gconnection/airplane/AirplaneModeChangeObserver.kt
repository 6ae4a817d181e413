/*
 * Receives broadcasts and publishes each intent's "state" boolean extra into a read-only
 * StateFlow, which stays null until the first broadcast arrives.
 */
package com.bradenex.internal.gconnection.airplane

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AirplaneModeChangeObserver(
): BroadcastReceiver() {
    private var _airplaneModeEnabled = MutableStateFlow<Boolean?>(null)
    val airplaneModeEnabled: StateFlow<Boolean?> = _airplaneModeEnabled.asStateFlow()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent sets the value back to null, and an intent without the extra gives false.
        _airplaneModeEnabled.value = intent?.getBooleanExtra("state", false)
    }
}
