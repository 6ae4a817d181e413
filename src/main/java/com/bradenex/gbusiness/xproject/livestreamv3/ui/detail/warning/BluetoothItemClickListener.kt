/*
 * Handles a tap on a row of the dialog's Bluetooth device list. It collapses the spinner and shows
 * progress, then waits one second. If the device is found in the printer list, it uses the
 * dialog's paired-connect path. Otherwise it starts a ConnectThread, whose callback dismisses the
 * progress.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.gbusiness.xproject.settings.bluetooth.BluetoothPrinter
import com.bradenex.gbusiness.xproject.settings.utils.ConnectThread

class BluetoothItemClickListener(
    private val dialog: PendingPrinterDialog,
    private val bluetoothAdapter: BluetoothSelectAdapter
) : BluetoothSelectAdapter.OnItemClickListener {
    override fun onItem(pos: Int) {
        dialog.dialogBinding.spnBluetooth.collapse()
        dialog.showProgressDialog()
        dialog.handlerLoading.postDelayed({
            try {
                val device: BluetoothConnection = bluetoothAdapter.get(pos)
                val printer = BluetoothPrinter(dialog.requireContext())
                // Devices are matched by hardware address. A null list or null entries give no
                // match, so the ConnectThread branch runs.
                val compareObj =
                    printer.getList(false)
                        ?.firstOrNull { it?.device?.address == device.device.address }

                if (compareObj != null)
                    dialog.connectPairedBluetooth(device)
                else
                    ConnectThread(device.device, dialog.requireContext(), DismissProgressCallback(dialog)).start()

            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception here, including an out-of-range pos, hides the progress and shows
                // the connection error text.
                dialog.dismissProgressDialog()
                dialog.showErrorMessage(message = "Kết nối bluetooth lỗi")
            }
        }, 1000)
    }
}
