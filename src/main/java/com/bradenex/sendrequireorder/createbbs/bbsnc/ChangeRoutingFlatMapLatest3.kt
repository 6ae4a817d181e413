package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Cập nhật lại ngày giao dựa trên những thay đổi lấy hàng
 *
 */
class ChangeRoutingFlatMapLatest3(
    private val model: CreateOrderBbsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        timeSelected: TimeSelectedModel
    ) {
        // Emit data đến ngày giao
        val flow = model.getDeliveryTimeNC(
            model.mBbsRouting,
            timeSelected,
            model.bbsDeliveryState.value
        )
        // Delivery time combines model.mBbsRouting and the delivery state, both read at call time,
        // with the selected pick time.
        collector.emitAll(flow)
    }
}
