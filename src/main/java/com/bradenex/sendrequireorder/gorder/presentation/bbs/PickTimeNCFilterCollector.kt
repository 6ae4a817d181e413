package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.FlowCollector

/**
 * Chỉ emit khi type hiện tại là NC.
 * Giống `filter { viewModel.isTypeNC() }`.
 */
internal class PickTimeNCFilterCollector(
    private val collector: FlowCollector<BbsRouting>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<BbsRouting> {
    override suspend fun emit(value: BbsRouting) {
        // The type is checked for each value at emit time, so values are dropped whenever the type
        // is not NC.
        if (viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
