package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call collects the wrapped flow again, with a new filter for that collector.
 */
private class DeliveryListFilteredFlow(
    private val flow: Flow<List<ResultPackageModel>>,
    private val listDelivery: List<*>,
) : Flow<List<ResultPackageModel>> {

    // Collect the flow through DeliveryListFilter, which passes on only lists matching listDelivery's size
    override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        flow.collect(DeliveryListFilter(collector, listDelivery))
    }
}
