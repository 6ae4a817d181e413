package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Cập nhật thời gian lấy hàng dự kiến để tính đến ngày giao
 *
 */
class ChangeRoutingFlatMapLatest2(
    private val model: CreateOrderBbsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<TimeSelectedModel?>,
        routing: BbsRouting
    ) {
        // Emit thời gian lấy hàng của routing
        val flow = model.getPickTimeNC(routing)
        // emitAll forwards every value and returns only after the routing's pick-time flow
        // completes or collection is cancelled.
        collector.emitAll(flow)
    }
}
