/*
 * Mutable printer configuration holding Bluetooth and IP printer lists, a port kept as text, paper
 * size defaulting to "80", and printed field names.
 */
package com.bradenex.gbusiness.xproject.settings.data.model

class PrintSettingModel(
    var bluetoothPrints: List<String> = arrayListOf(),
    var ipPrints: List<String> = arrayListOf(),
    var port: String = "",
    var printSize: String = "80",
    var isOrderPrinter: Boolean = true,
    var isCustomize: Boolean = true,
    var printFields: List<String> = arrayListOf()
)
