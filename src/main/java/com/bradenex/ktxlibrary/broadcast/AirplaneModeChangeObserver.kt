/*
 * Receives broadcasts and exposes their boolean extra under BroadcastUtil.state as a read-only
 * state flow, which is null until the first broadcast.
 */
package com.bradenex.ktxlibrary.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AirplaneModeChangeObserver : BroadcastReceiver() {

    private val _airplaneModeEnabled = MutableStateFlow<Boolean?>(null)
    val airplaneModeEnabled = _airplaneModeEnabled.asStateFlow()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent stores null, and an intent without the extra stores false.
        _airplaneModeEnabled.value = intent?.getBooleanExtra(BroadcastUtil.state, false)
    }
}
