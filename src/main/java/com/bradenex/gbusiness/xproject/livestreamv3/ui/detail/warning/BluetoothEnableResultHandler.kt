/*
 * Asks the user to turn Bluetooth on by launching an enable-request intent through the dialog's
 * result launcher, but only when invoked with true; false does nothing.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.bluetooth.BluetoothAdapter
import android.content.Intent

internal class BluetoothEnableResultHandler(
    private val dialog: PendingPrinterDialog
) : Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            dialog.resultLauncher.launch(enableBtIntent)
        }
    }
}
