/*
 * Turns one order string into a single-entry parameter map under "PKG_ORDER".
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

class FeeServiceOrderPackageMapper {

    suspend operator fun invoke(
        collector: FlowCollector<HashMap<String, List<String>>>,
        it: String
    ) {
        // For "3" it emits {PKG_ORDER=["3"]}.
        collector.emit(
            hashMapOf(
                Pair("PKG_ORDER", listOf(it))
            )
        )
    }
}
