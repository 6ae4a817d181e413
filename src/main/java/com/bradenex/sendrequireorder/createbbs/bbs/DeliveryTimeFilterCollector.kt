package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

/** Chỉ chuyển tiếp giá trị khi không phải loại NC. */
class DeliveryTimeFilterCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: CreatePackageBbsViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Checked on every value, so a later switch to NC starts dropping values.
        if (viewModel.isTypeNC()) return
        collector.emit(value)
    }
}
