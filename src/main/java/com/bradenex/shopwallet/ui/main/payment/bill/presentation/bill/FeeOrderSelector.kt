/*
 * From a result list, picks the fee order whose packageOrder matches the given order as text;
 * emits null when nothing matches or the result is a failure.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import kotlinx.coroutines.flow.FlowCollector

class FeeOrderSelector(private val order: String) {

    suspend operator fun invoke(
        collector: FlowCollector<FeeOrder?>,
        result: Result<List<FeeOrder?>>
    ) {
        if (result.isSuccess) {
            // A successful result that holds null emits nothing at all.
            result.getOrNull()?.let {
                val list = it.filterNotNull().map { item -> item.packageOrder }
                // The match compares toString(), so a packageOrder of 2 matches an order of "2".
                val index = list.indexOfFirst { item -> item.toString() == order }
                if (index != -1) {
                    // Filtering again keeps the index aligned: with [null, A, B] and B matching,
                    // index 1 picks B.
                    collector.emit(it.filterNotNull()[index])
                } else {
                    collector.emit(null)
                }
            }
        }
        result.exceptionOrNull()?.let {
            collector.emit(null)
        }
    }
}
