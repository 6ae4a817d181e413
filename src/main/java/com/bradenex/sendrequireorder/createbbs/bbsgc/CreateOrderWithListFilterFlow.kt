/*
 * Wraps an upstream flow of result lists so that each collector receives only the lists whose size
 * equals the size of listDelivery.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun createOrderWithListFilterFlow(
    upstream: Flow<List<ResultPackageModel>>,
    listDelivery: List<*>
) =
    object : Flow<List<ResultPackageModel>> {
        override suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
            // The flow stays cold: upstream is collected afresh for every collect call, through a
            // new filtering collector.
            upstream.collect(createOrderWithListFilterCollector(collector, listDelivery))
        }
    }
