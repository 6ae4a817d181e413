/*
 * Downstream gets a list only when its count equals the number of deliveries. Any other list is
 * dropped quietly.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the lists whose size matches `listDelivery.size`.

class ListSizeFilterCollector<T>(
    private val collector: FlowCollector<List<ResultPackageModel>>,
    private val listDelivery: List<*>
) : FlowCollector<List<ResultPackageModel>> {
    override suspend fun emit(value: List<ResultPackageModel>) {
        // Only sizes are compared, not contents. With 3 deliveries, for example, a 2-item list is
        // discarded.
        if (value.size == listDelivery.size)
            collector.emit(value)
    }
}
