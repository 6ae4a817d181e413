/*
 * Defines the local printer-settings state a screen reads and writes: LiveData flags for which
 * sample fields to print, the selected page-size position and Bluetooth scan results. Plain
 * setters cover the custom size, IP and port, and validPrintSettingModel gathers these values into
 * one PrintSettingModel.
 */
package com.bradenex.gbusiness.xproject.settings.printer

import androidx.lifecycle.MutableLiveData

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel

interface ISettingsPrintLocal {

    var printSettingModel: PrintSettingModel

    val hasTag: MutableLiveData<Boolean>

    val hasComment: MutableLiveData<Boolean>

    val hasAddress: MutableLiveData<Boolean>

    val hasProduct: MutableLiveData<Boolean>

    val pageSizePos: MutableLiveData<Int>

    /**
     * Returns nothing; callers observe bluetooth for the devices found.
     */
    fun detectBluetooth()

    val bluetooth: MutableLiveData<List<BluetoothConnection>>

    val validPrintSettingModel: PrintSettingModel

    var postId: String

    fun setHasTag(isHas: Boolean)

    fun setHasComment(isHas: Boolean)

    fun setHasAddress(isHas: Boolean)

    fun setHasProduct(isHas: Boolean)

    fun setPageSizePos(pos: Int)

    fun setPageSizeCustom(size: String)

    fun setIp(ip: String)

    fun setPort(port: String)
}
