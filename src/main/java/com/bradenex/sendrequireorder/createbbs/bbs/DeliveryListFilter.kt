package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryListFilter(
    private val collector: FlowCollector<List<ResultPackageModel>>,
    private val listDelivery: List<*>,
) : FlowCollector<List<ResultPackageModel>> {

    // Emit the value to the collector if the size of the list is equal to the size of listDelivery
    override suspend fun emit(value: List<ResultPackageModel>) {
        // Only sizes are compared. Any list of another size is dropped without error, so nothing
        // may reach the collector.
        if (value.size == listDelivery.size) {
            collector.emit(value)
        }
    }
}
