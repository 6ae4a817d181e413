/*
 * Forwards each routing value downstream only if viewModel.isTypeNC() is true when that value
 * arrives; otherwise the value is dropped without notice.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeNcFilterCollector (collector: FlowCollector<BbsRouting>,
                                                             private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<BbsRouting> {
    private val collector: FlowCollector<BbsRouting> = collector

    override suspend fun emit(it: BbsRouting) {
        // The check runs for each value, so a change of type mid-stream affects only later values.
        if(viewModel.isTypeNC()) {
            collector.emit(it)
        }
    }
}
