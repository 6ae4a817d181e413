package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores each value and emits the same list object each time.
 */
class OrderListResultCollector<T>(
    private val downstream: FlowCollector<List<ResultPackageModel>>,
    private val listResultOrder: List<ResultPackageModel>
) : FlowCollector<T> {

    // Each upstream value only triggers re-emitting the accumulated result list.
    override suspend fun emit(value: T) {
        downstream.emit(listResultOrder)
    }
}
