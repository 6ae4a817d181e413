package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import com.bradenex.gbusiness.xproject.settings.utils.ConnectBluetoothCallback

class DismissProgressCallback(private val dialog: PendingPrinterDialog): ConnectBluetoothCallback {
    /**
     * Dismisses the progress dialog on success and on failure alike.
     */
    override fun onResult(isSuccess: Boolean) {
        dialog.dismissProgressDialog()
    }

}
