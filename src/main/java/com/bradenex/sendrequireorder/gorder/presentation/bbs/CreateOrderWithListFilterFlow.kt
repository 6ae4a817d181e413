/*
 * Wraps a source flow of result lists so that its collectors see only lists whose size matches the
 * delivery list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListFilterFlow(
    private val source: Flow<List<ResultPackageModel>>,
    private val listDelivery: List<*>
) : Flow<List<ResultPackageModel>> {
    override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        // Filtering happens per emission while the source is being collected, so each collect call
        // collects the source again.
        source.collect(CreateOrderWithListFilterCollector(collector, listDelivery))
    }

}
