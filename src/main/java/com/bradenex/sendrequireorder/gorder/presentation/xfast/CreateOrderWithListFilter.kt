/*
 * Wraps a flow of result lists so that collectors receive only lists whose size equals the
 * delivery list's size. For example, with 3 deliveries a list of 3 results is passed on, while
 * lists of 2 or 4 are dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderWithListFilter(
    private val flow: Flow<List<ResultPackageModel>>,
    private val listDelivery: List<*>
) : Flow<List<ResultPackageModel>> {
    override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        flow.collect(
            CreateOrderWithListFilterCollector<List<ResultPackageModel>>(
                collector,
                listDelivery
            )
        )
    }
}
