/*
 * For every value the source emits, re-emits the same result list instance; the source values
 * themselves are ignored, and collection suspends until the source completes.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<List<ResultPackageModel>>.emitOrderListResults(
    source: Flow<T>,
    listResultOrder: List<ResultPackageModel>
) {
    source.collect(OrderListResultCollector(this, listResultOrder))
}
