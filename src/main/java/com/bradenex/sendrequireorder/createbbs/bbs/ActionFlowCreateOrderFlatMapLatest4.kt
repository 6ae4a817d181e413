/*
 * Creates an order from one bundled input by unpacking a triple and emitting all values from
 * viewModel.createOrderWithList.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionFlowCreateOrderFlatMapLatest4(
    private val viewModel: CreatePackageBbsViewModel
) {

    // The triple holds the delivery list, the pickup and the session
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val inputs = value as Triple<*, *, *>
        // The pickup may be null, but the triple and its session must be non-null, or a cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(
            viewModel.createOrderWithList(
                inputs.first as List<Nothing>,
                inputs.second as BbsPickup?,
                inputs.third as SessionBBSResponse
            )
        )
    }
}
