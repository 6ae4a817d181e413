package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] used to collect results from a mapped flow,
 * but always emitting the given listResultOrder into the target collector.
 */
class ListResultCollector<T>(
    private val collector: FlowCollector<List<ResultPackageModel>>,
    private val listResultOrder: List<ResultPackageModel>
) : FlowCollector<Result<*>> {
    /**
     * The incoming Result is ignored, failures included; every item re-emits the same
     * listResultOrder list.
     */
    override suspend fun emit(value: Result<*>) {
        collector.emit(listResultOrder)
    }
}
