/*
 * This permission callback asks the dialog to turn Bluetooth on through requestOpenBluetooth once
 * the requested permissions are granted. It does not show the device picker.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.callbacks.PermissionListener

class OpenBluetoothPermissionListener(private val dialog: PendingPrinterDialog) : PermissionListener {
    override fun onAccepted(permissionResult: PermissionResult, accepted: MutableList<String>) {
        dialog.requestOpenBluetooth()
    }

    override fun onDenied(
        permissionResult: PermissionResult,
        denied: MutableList<String>,
        foreverDenied: MutableList<String>
    ) {
    }
}
