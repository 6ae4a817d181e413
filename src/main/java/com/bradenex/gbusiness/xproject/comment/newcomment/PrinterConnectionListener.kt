/*
 * Implements the printer connection callbacks with empty bodies, so success and error are both
 * ignored.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup.PopupConfigPrinter

internal class PrinterConnectionListener : PopupConfigPrinter.OnListenerConnection {
    override fun onError() {
    }

    override fun onSuccess() {
    }
}
