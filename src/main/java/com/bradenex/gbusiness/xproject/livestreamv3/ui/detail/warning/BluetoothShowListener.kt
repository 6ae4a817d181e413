/*
 * This permission callback shows the dialog's Bluetooth picker once granted;
 * BluetoothPermissionListener uses it for the second request on API S and above.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.callbacks.PermissionListener

class BluetoothShowListener(private val dialog: PendingPrinterDialog) : PermissionListener {
    override fun onAccepted(permissionResult: PermissionResult, accepted: MutableList<String>) {
        dialog.showBluetooth()
    }

    override fun onDenied(
        permissionResult: PermissionResult,
        denied: MutableList<String>,
        foreverDenied: MutableList<String>
    ) {
    }
}
