/*
 * Turns a session response into order creation: it switches loading on, then emits all values from
 * viewModel.createOrderWithList using the shared delivery list and pickup.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionFlowCreateOrderFlatMapLatest3(
    private val viewModel: CreatePackageBbsViewModel,
    private val listDelivery: Ref.ObjectRef<*>,
    private val bbsPickup: BbsPickup?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val response = value as SessionBBSResponse
        viewModel.showLoading(true)
        // The list is read from the ref on each call, so a list assigned after construction is the
        // one used.
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(viewModel.createOrderWithList(listDelivery.element as List<Nothing>, bbsPickup, response))
    }
}
