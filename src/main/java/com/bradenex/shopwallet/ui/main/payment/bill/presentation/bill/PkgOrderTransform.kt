/*
 * Emits a one-entry map that carries the given string under PKG_ORDER to the receiving collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HashMap<String, Any?>>.emitPkgOrder(pkgOrder: String) {
    emit(hashMapOf<String, Any?>("PKG_ORDER" to pkgOrder))
}
