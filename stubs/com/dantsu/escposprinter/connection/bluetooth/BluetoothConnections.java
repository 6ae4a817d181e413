/*
 * Stands in for DantSu's ESCPOS-ThermalPrinter-Android (com.github.DantSu, JitPack only): the
 * paired Bluetooth devices, each as a connection.
 */
package com.dantsu.escposprinter.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

@SuppressLint("MissingPermission")
public class BluetoothConnections {

    /** The phone's Bluetooth adapter (null without Bluetooth), as the library's subclasses read it. */
    protected BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /** The paired devices, or null when the phone has no Bluetooth or it is off. */
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = bluetoothAdapter;
        if (adapter == null || !adapter.isEnabled()) return null;
        Set<BluetoothDevice> paired = adapter.getBondedDevices();
        BluetoothConnection[] list = new BluetoothConnection[paired.size()];
        int i = 0;
        for (BluetoothDevice device : paired) list[i++] = new BluetoothConnection(device);
        return list;
    }
}
