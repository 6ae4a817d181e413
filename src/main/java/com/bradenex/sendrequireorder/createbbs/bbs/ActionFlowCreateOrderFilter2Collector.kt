/*
 * Relays values downstream, dropping one only when the view model reports an NC order type and the
 * value is not a session whose status is SUCCESS.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter2Collector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<T> {

    // For NC orders, only sessions that were saved successfully go on
    override suspend fun emit(value: T) {
        // A null session is dropped for NC orders and forwarded for all other types.
        val session = value as BbsSessionModel?
        if (!(viewModel.isTypeNC() && session?.status != STATUS.SUCCESS)) {
            collector.emit(value)
        }
    }
}
