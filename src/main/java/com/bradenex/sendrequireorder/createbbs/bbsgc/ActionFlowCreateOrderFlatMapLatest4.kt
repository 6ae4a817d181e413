/*
 * Unpacks a triple of delivery list, pickup and session response and emits what
 * createOrderWithList yields for them.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionFlowCreateOrderFlatMapLatest4(private val viewModel: CreateOrderBbsGCViewModel) {

    /**
     * Because of type erasure, the list's element type is not checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The position order is fixed: list, pickup, then response; a non-Triple value throws.
        val result = value as Triple<*, *, *>
        collector.emitAll(
            viewModel.createOrderWithList(
                result.first as List<OrderDelivery>,
                result.second as BbsPickup,
                result.third as SessionBBSResponse
            )
        )
    }
}
