package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapper từ PickAddressModel → RequestParam.
 * Tính tổng trọng lượng đơn, build params rồi emit xuống downstream.
 */
internal class PickTimeGCMapFlow(
    private val source: Flow<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<RequestParam> {
    /**
     * Each collect wraps the downstream collector in a new mapper, so the weight is recomputed for
     * every collection and every address.
     */
    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        source.collect(PickTimeGCMapCollector(collector, viewModel))
    }
}
