/*
 * Passes routing values from the source through only while the view model reports the NC type.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Chỉ emit khi type hiện tại là NC.
 * Giống `filter { viewModel.isTypeNC() }`.
 */
internal class PickTimeNCFilterFlow(
    private val source: Flow<BbsRouting>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<BbsRouting> {
    /**
     * The type is checked at each emission, not once at start, and each collect starts a new
     * collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        source.collect(PickTimeNCFilterCollector(collector, viewModel))
    }
}
