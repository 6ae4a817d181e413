/*
 * Stands in for DantSu's ESCPOS-ThermalPrinter-Android (com.github.DantSu, JitPack only): the
 * paired Bluetooth devices that are printers (major class imaging, class printer).
 */
package com.dantsu.escposprinter.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class BluetoothPrintersConnections extends BluetoothConnections {
    /** The printer class of major class imaging (hidden in the framework's BluetoothClass.Device). */
    private static final int IMAGING_PRINTER = 0x0680;

    @Override
    public BluetoothConnection[] getList() {
        BluetoothConnection[] all = super.getList();
        if (all == null) return null;
        List<BluetoothConnection> printers = new ArrayList<>();
        for (BluetoothConnection connection : all) {
            BluetoothDevice device = connection.getDevice();
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            if (bluetoothClass != null
                    && bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING
                    && (bluetoothClass.getDeviceClass() == IMAGING_PRINTER
                    || bluetoothClass.getDeviceClass() == BluetoothClass.Device.Major.IMAGING)) {
                printers.add(connection);
            }
        }
        return printers.toArray(new BluetoothConnection[0]);
    }
}
