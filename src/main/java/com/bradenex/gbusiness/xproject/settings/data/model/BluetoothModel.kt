package com.bradenex.gbusiness.xproject.settings.data.model

/** The Bluetooth printer last connected: its name and address, saved as JSON. */
data class BluetoothModel(
    var name: String? = "",
    var address: String? = ""
)
