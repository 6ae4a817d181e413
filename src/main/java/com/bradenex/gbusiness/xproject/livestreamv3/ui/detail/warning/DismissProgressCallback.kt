/*
 * This ConnectThread callback posts the dialog's progress dismissal to the main thread on either
 * result, since it may be called off that thread.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.os.Handler
import android.os.Looper
import com.bradenex.gbusiness.xproject.settings.utils.ConnectBluetoothCallback

class DismissProgressCallback(private val dialog: PendingPrinterDialog) : ConnectBluetoothCallback {
    override fun onResult(isSuccess: Boolean) {
        Handler(Looper.getMainLooper()).post { dialog.dismissProgressDialog() }
    }
}
