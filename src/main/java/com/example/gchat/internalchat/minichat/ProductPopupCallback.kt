/*
 * Implements the product popup callback with empty bodies, so dismiss, create, update and log
 * events from the popup all have no effect.
 */
package com.example.gchat.internalchat.minichat

import android.os.Bundle
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product

class ProductPopupCallback : SelectProductPopup.OnCallbackPopup {
    override fun onDismiss(mProduct: Product) {
    }

    override fun onCreated(product: Product) {
    }

    override fun onUpdated(product: Product) {
    }

    override fun onLogEvent(eventName: String, bundle: Bundle) {
    }
}
