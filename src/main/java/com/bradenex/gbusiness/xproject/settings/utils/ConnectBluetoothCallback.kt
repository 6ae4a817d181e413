package com.bradenex.gbusiness.xproject.settings.utils

/** Told whether connecting to the Bluetooth printer succeeded. */
interface ConnectBluetoothCallback {
    fun onResult(isSuccess: Boolean)
}
