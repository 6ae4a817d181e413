/*
 * Wraps a source flow of result lists so that collecting it sends every list through the size
 * check against the delivery list.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wrapper flow that filters emitted lists by size.

class ListSizeFilterFlow(
    private val source: Flow<List<ResultPackageModel>>,
    private val listDelivery: List<*>
) : Flow<List<ResultPackageModel>> {
    override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        // Each call to collect wraps the given collector in a new filter and collects the source
        // through it.
        source.collect(ListSizeFilterCollector<List<ResultPackageModel>>(collector, listDelivery))
    }
}
