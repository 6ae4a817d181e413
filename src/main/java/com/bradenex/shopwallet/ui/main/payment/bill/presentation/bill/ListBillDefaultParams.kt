/*
 * Emits a fixed default bill query: unpaid status, page index 0 and page size 20; the Void?
 * argument is ignored.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

class ListBillDefaultParams {

    suspend operator fun invoke(collector: FlowCollector<HashMap<String, Any?>>, it: Void?) {
        // A new map is built on each call.
        collector.emit(
            hashMapOf<String, Any?>(
                Pair("STATUS", "unpaid"),
                Pair("PAGE_INDEX", 0),
                Pair("PAGE_SIZE", 20)
            )
        )
    }
}
