/*
 * Gson model of print settings: Bluetooth and IP printer lists, a nested PrintSizeDTO and the
 * fields to print, all of them nullable.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class PrintSettingDTO(
    @SerializedName("bluetooth_prints")
    var bluetoothPrints: List<String>?,
    @SerializedName("ip_prints")
    var ipPrints: List<String>?,
    @SerializedName("print_size")
    var printSize: PrintSizeDTO?,
    @SerializedName("print_fields")
    var printFields: List<String>?
)
