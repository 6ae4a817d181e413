/*
 * Contract for a Bluetooth device source: detectBluetooth starts a scan, setBluetooth publishes
 * the list, and getBluetooth exposes it as LiveData.
 */
package com.bradenex.gbusiness.xproject.settings.bluetooth

import androidx.lifecycle.MutableLiveData
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection

interface IBlueToothConnectLocal {
    fun setBluetooth(bluetooth: List<BluetoothConnection>)

    fun getBluetooth(): MutableLiveData<List<BluetoothConnection>>

    fun detectBluetooth()
}
