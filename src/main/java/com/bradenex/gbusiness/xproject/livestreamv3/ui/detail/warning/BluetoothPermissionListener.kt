/*
 * This permission callback opens the dialog's Bluetooth picker once the first permissions are
 * granted. From API S onward, it first asks for BLUETOOTH_CONNECT and BLUETOOTH_SCAN and passes
 * the result to BluetoothShowListener, which shows the picker.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.Manifest
import android.os.Build

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

class BluetoothPermissionListener(private val dialog: PendingPrinterDialog) : PermissionListener {
    override fun onAccepted(permissionResult: PermissionResult, accepted: MutableList<String>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            dialog.showBluetooth()
        } else {
            // These two runtime permissions exist only from API S, so older versions show the
            // picker directly.
            RuntimePermission.askPermission(dialog.activity).request(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            ).ask(BluetoothShowListener(dialog))
        }
    }

    override fun onDenied(
        permissionResult: PermissionResult,
        denied: MutableList<String>,
        foreverDenied: MutableList<String>
    ) {
    }
}
