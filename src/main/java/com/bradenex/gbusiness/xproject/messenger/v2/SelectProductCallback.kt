package com.bradenex.gbusiness.xproject.messenger.v2

import android.os.Bundle
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup

/**
 * The chat's product card opens the product popup only to view it (isOnlyView), so nothing is
 * created or updated there and none of its events needs an answer.
 */
internal class SelectProductCallback : SelectProductPopup.OnCallbackPopup {
    override fun onCreated(product: Product) {
    }

    override fun onUpdated(product: Product) {
    }

    override fun onDismiss(product: Product) {
    }

    override fun onLogEvent(event: String, bundle: Bundle) {
    }
}
