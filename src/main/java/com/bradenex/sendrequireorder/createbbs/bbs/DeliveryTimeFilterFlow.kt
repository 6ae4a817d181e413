package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Lọc bỏ các giá trị của source khi đang là loại NC. */
class DeliveryTimeFilterFlow(
    private val source: Flow<Int>,
    private val viewModel: CreatePackageBbsViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call starts a separate collection of source through a new filter.
        source.collect(DeliveryTimeFilterCollector(collector, viewModel))
    }
}
