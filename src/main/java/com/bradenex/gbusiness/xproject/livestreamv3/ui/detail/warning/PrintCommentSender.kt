/*
 * Starts a comment print. It shows progress, saves the given port to shared preferences, and
 * broadcasts a print intent. The intent carries the IP address, an isLiveStream value of 1 and
 * isPrintOrder set to true.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.utils.ContextUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

class PrintCommentSender(
    private val dialog: PendingPrinterDialog,
    private val port: String,
    private val ipAddress: String
) {
    fun send() {
        dialog.showProgressDialog()
        SharedPrefGChat.savePrinterPort(port)
        Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT").apply {
            putExtra("ip", ipAddress)
            putExtra("isLiveStream", 1)
            putExtra("isPrintOrder", true)
            // The broadcast is skipped when the context is invalid or null, but the port has
            // already been saved by then.
            if (ContextUtils.isValidContext(dialog.context)) {
                dialog.context?.let { ctx ->
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(this)
                }
            }
        }
    }
}
