package com.bradenex.ktxlibrary.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bradenex.ktxlibrary.location.isLocationEnabled
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Receives android.location.PROVIDERS_CHANGED and keeps whether location services are on now;
 * null until the first broadcast.
 */
class LocationServiceObserver : BroadcastReceiver() {

    private val _locationServiceState = MutableStateFlow<Boolean?>(null)
    val locationServiceState = _locationServiceState.asStateFlow()

    override fun onReceive(context: Context?, intent: Intent?) {
        _locationServiceState.value = context?.isLocationEnabled()
    }
}
