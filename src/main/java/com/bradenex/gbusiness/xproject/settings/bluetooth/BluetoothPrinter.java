/*
 * Finds nearby Bluetooth printers for ESC/POS printing, either from the superclass's device list
 * or by running a timed discovery scan. scanBluetooth clears the shared bluetoothConnections list,
 * then a Timer ticks once a second, keeping discovery running and the ACTION_FOUND receiver
 * registered until the timeout passes. mReceiver adds each newly found device and skips addresses
 * it already holds. At the deadline the scan stops, the receiver is removed, and getList(true)
 * filters the collected devices down to imaging printers before handing them to the callback. The
 * list is locked on every access because the receiver and the timer thread both touch it.
 */
package com.bradenex.gbusiness.xproject.settings.bluetooth;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BluetoothPrinter extends BluetoothPrintersConnections {

    /**
     * Filled by mReceiver during a scan and read by getList(true); guarded by synchronizing on the
     * list itself.
     */
    ArrayList<BluetoothConnection> bluetoothConnections = new ArrayList<>();

    Context context;

    BluetoothCallback callback;

    /**
     * Lets the timer register mReceiver once per scan and unregister it only when it is
     * registered, since unregistering a receiver that is not registered throws.
     */
    boolean receiverRegistered;

    public interface BluetoothCallback {
        void returnConnection(BluetoothConnection[] connections);
    }

    public BluetoothPrinter(Context context) {
        this.context = context;

    }

    /**
     * With loadDirectly true, filters a snapshot of the devices found by the last scan; otherwise
     * filters the superclass's list. Returns null only when the superclass list is null.
     */
    public BluetoothConnection[] getList(boolean loadDirectly) {
        BluetoothConnection[] btDeviceList;

        if (loadDirectly) {
            // Copies under the lock so the receiver cannot add a device while the array is built.
            synchronized (bluetoothConnections) {
                btDeviceList = new BluetoothConnection[bluetoothConnections.size()];
                btDeviceList = bluetoothConnections.toArray(btDeviceList);
            }
        } else {
            btDeviceList = super.getList();
        }
        if (btDeviceList == null) {
            return null;
        }

        // Sized for the case where every device matches; i counts the ones kept.
        BluetoothConnection[] connList = new BluetoothConnection[btDeviceList.length];
        int i = 0;

        for (BluetoothConnection bluetoothConnection : btDeviceList) {
            BluetoothDevice device = bluetoothConnection.getDevice();
            int deviceClass = device.getBluetoothClass().getMajorDeviceClass();
            int deviceSubClass = device.getBluetoothClass().getDeviceClass();
            // Keeps a device only when its major class is imaging and its full class is either the
            // printer value or the bare imaging major value.
            if (deviceClass == BluetoothClass.Device.Major.IMAGING && (deviceSubClass == 0x0680 /* IMAGING_PRINTER, hidden in the framework */ || deviceSubClass == BluetoothClass.Device.Major.IMAGING)) {
                connList[i] = new BluetoothConnection(device);
                i++;
            }
        }

        // Trims the array to the matches: 5 devices with 2 printers give connList of length 5, i =
        // 2, and a returned array of length 2.
        BluetoothConnection[] connListFinal = new BluetoothConnection[i];
        System.arraycopy(connList, 0, connListFinal, 0, i);

        return connListFinal;
    }

    public void scanBluetooth(int timeoutSec, BluetoothCallback callbackReturn) {
        synchronized (bluetoothConnections) {
            bluetoothConnections.clear();
        }
        callback = callbackReturn;
        // For example, timeoutSec 10 gives 10000 ms, and with ticks at 1 s, 2 s and so on, the
        // tick near 10 s ends the scan.
        long desiredMils = timeoutSec * 1000L;
        final long startMils = System.currentTimeMillis();
        final Timer tm = new Timer();
        // The first tick comes after 1000 ms and the next ones every 1000 ms. run executes on the
        // Timer's own thread, so the callback is also called on that thread.
        tm.schedule(new TimerTask() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - startMils >= desiredMils) {
                    if (bluetoothAdapter.isDiscovering()) {
                        bluetoothAdapter.cancelDiscovery();
                    }
                    // Stops further ticks so the callback fires once per scan.
                    tm.cancel();
                    if (receiverRegistered) {
                        context.unregisterReceiver(mReceiver);
                        receiverRegistered = false;
                    }
                    callbackReturn.returnConnection(getList(true));
                } else {
                    // If discovery ends before the deadline, the next tick starts it again.
                    if (!bluetoothAdapter.isDiscovering()) {
                        bluetoothAdapter.startDiscovery();

                        // Register the BroadcastReceiver
                        if (!receiverRegistered) {
                            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                            context.registerReceiver(mReceiver, filter);
                            receiverRegistered = true;
                        }

                    }
                }


            }
        }, 1000, 1000);
    }


    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    boolean isNew = true;
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    synchronized (bluetoothConnections) {
                        for (BluetoothConnection blu : bluetoothConnections) {
                            // Compares by hardware address so that a device reported several times
                            // in one scan is stored once.
                            if (blu.getDevice().getAddress().equals(device.getAddress())) {
                                isNew = false;
                            }

                        }
                        if (isNew) {
                            bluetoothConnections.add(new BluetoothConnection(device));
                        }
                    }


                }
            } catch (Exception e) {
                // A failure while handling a broadcast is printed and dropped, so one bad intent
                // does not stop the scan.
                e.printStackTrace();
            }
        }
    };
}
