/*
 * Builds a one-entry request map holding the bill id under BILL_ID and emits it once.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

private class BillDetailMapBuilder {

    suspend operator fun invoke(
        collector: FlowCollector<HashMap<String, Any?>>,
        billId: String
    ) {
        // A new map is made on each call, so emitted maps are never shared between calls.
        val map = HashMap<String, Any?>()
        map["BILL_ID"] = billId
        collector.emit(map)
    }
}
