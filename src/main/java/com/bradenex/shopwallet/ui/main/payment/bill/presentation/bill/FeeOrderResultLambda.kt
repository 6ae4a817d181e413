/*
 * Unwraps a Result: a success emits its list, while a failure emits nothing and its exception is
 * not rethrown.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import kotlinx.coroutines.flow.FlowCollector

internal class FeeOrderResultLambda {
    @Suppress("KotlinConstantConditions")
    suspend operator fun invoke(
        collector: FlowCollector<List<FeeOrder>>,
        result: Result<List<FeeOrder>>,
    ) {
        if (result.isSuccess) {
            result.getOrThrow().let { collector.emit(it) }
        }
    }


}
