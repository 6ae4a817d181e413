/*
 * Opens an RFCOMM Bluetooth client socket to one device on a background thread and reports the
 * outcome through callback.onResult. run first stops discovery and then blocks in connect. Any
 * exception closes the socket through cancel and reports false. Start the thread with start so
 * that the blocking connect stays off the caller's thread.
 */
package com.bradenex.gbusiness.xproject.settings.utils

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.util.Log
import java.util.UUID

class ConnectThread(device: BluetoothDevice, val context: Context, val callback: ConnectBluetoothCallback) : Thread() {
    val MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /**
     * The socket is created on first access, which happens in run or in cancel.
     */
    private val mmSocket: BluetoothSocket? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        device.createRfcommSocketToServiceRecord(MY_UUID)
    }

    public override fun run() {
        try {
            val bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            bluetoothAdapter?.cancelDiscovery()
            // If socket creation returns null, no result is reported at all.
            mmSocket?.let { socket ->
                socket.connect()
                callback.onResult(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cancel()
            callback.onResult(false)
        }
    }

    // Closes the client socket and causes the thread to finish.
    fun cancel() {
        try {
            mmSocket?.close()
        } catch (e: Exception) {
            Log.e("TAGGG", "Could not close the client socket", e)
        }
    }
}
