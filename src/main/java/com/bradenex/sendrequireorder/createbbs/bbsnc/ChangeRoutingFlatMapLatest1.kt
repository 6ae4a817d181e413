package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Emit routing nếu dữ liệu lấy/giao hợp lệ, ngược lại emit thời gian lấy hàng dự kiến ghép tuyến
 *
 */
class ChangeRoutingFlatMapLatest1(
    private val model: CreateOrderBbsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Boolean
    ) {
        // The value argument is ignored. The current pickup and delivery states alone choose
        // between the estimated pick time and routing.
        val flow = if (!model.isValidForRouting(
                model.bbsPickupState.value,
                model.bbsDeliveryState.value
            )
        ) (model.getBbsEstPickTimeGC() ?: emptyFlow()) else model.getBbsRouting()
        collector.emitAll(flow)
    }
}
