/*
 * Implements the product selection popup callbacks with empty bodies, so created, updated, log and
 * dismiss events are received and then ignored.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.os.Bundle
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.`object`.Product

class ProductPopupCallback: SelectProductPopup.OnCallbackPopup{
    override fun onCreated(product1: Product) {
    }

    override fun onUpdated(product1: Product) {

    }

    override fun onLogEvent(eventName: String, bundle: Bundle) {
    }

    override fun onDismiss(mProduct: Product) {
    }
}
