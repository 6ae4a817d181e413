/*
 * Implements the printer connection callbacks with empty bodies, so both success and error results
 * are ignored.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup.PopupConfigPrinter

class PopupConfigPrinterListener: PopupConfigPrinter.OnListenerConnection {
    override fun onSuccess() {
    }

    override fun onError() {
    }
}
