/*
 * Serves as a flatMap step on the session. It submits the route when the view model is updating a
 * session and this one succeeded, and otherwise re-emits the session unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Gửi lộ trình khi cập nhật phiên thành công; ngược lại chuyển tiếp phiên như cũ.
 */
class ActionFlowCreateOrderFlatMap3(private val viewModel: GCreateBbsOrderViewModel) : suspend FlowCollector<Any?>.(BbsSessionModel?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: BbsSessionModel?) {
        collector.emitAll(
            if (viewModel.isUpdateSession() && it?.status == STATUS.SUCCESS) {
                // The route state must hold a RoutesItem here, or the cast throws.
                val keyId = (viewModel.routeState.value as RoutesItem).keyId
                // sessionDetail must be set before this branch runs, or the non-null assertion
                // throws.
                viewModel.submitRouting(keyId, viewModel.sessionDetail!!)
            } else {
                // A null session, a failed one, or a non-update flow passes through as is.
                flowOf(it)
            }
        )
    }
}
