package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values through only while the view model is of NC type.
 */
class FeeShipNcFilter(
    private val source: Flow<GOrderBbsModel?>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<GOrderBbsModel?>{
    override suspend fun collect(collector: FlowCollector<GOrderBbsModel?>) {
        // isTypeNC is read on each emission, so a type change mid-stream takes effect without
        // recreating the flow.
        source.collect(FeeShipNcFilterCollector(
            downstream = collector,
            viewModel = viewModel
        ))
    }
}
