/*
 * Wraps a result-list flow so that collectors receive only lists whose size equals the number of
 * deliveries.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderListFilterFlow(
    private val source: Flow<List<ResultPackageModel>>,
    private val listDelivery: List<OrderDelivery>
) : Flow<List<ResultPackageModel>> {

    override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        // With three deliveries, lists of size 1 and 2 are dropped and a list of size 3 passes
        // through.
        source.collect(OrderListFilterCollector(collector, listDelivery))
    }
}
