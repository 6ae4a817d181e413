/*
 * Has the shape of a catch handler for a fee-order flow, taking a collector and a throwable and
 * never touching either.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import kotlinx.coroutines.flow.FlowCollector

class FeeOrderErrorHandler {

    /**
     * The throwable is neither logged nor rethrown, so callers cannot tell that anything failed.
     */
    suspend operator fun invoke(collector: FlowCollector<FeeOrder?>, it: Throwable) {
        // Errors are swallowed; nothing is emitted.
    }
}
