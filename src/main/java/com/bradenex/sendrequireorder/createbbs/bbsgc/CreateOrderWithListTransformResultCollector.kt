/*
 * Builds a collector that emits the same listResultOrder reference downstream for each Result it
 * receives, whether that result is a success or a failure.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

fun createOrderWithListTransformResultCollector(
    collector: FlowCollector<List<ResultPackageModel>>,
    listResultOrder: List<ResultPackageModel>
) =
    object : FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            // The value is ignored, so three results lead to three emissions of one list.
            collector.emit(listResultOrder)
        }
    }
