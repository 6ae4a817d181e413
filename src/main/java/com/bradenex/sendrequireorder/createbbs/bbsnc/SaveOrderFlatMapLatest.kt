package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The pair is never read; each call only starts a save and forwards its statuses through the
 * collector.
 */
class SaveOrderFlatMapLatest(
    private val viewModel: CreateOrderBbsViewModel,
    private val activity: FragmentActivity
) : suspend FlowCollector<DraftOrderStatus>.(Pair<*, *>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DraftOrderStatus>, pair: Pair<*, *>) {
        // NC orders save the session; other orders create a draft from the current delivery list
        val source = if (!viewModel.isTypeNC()) {
            viewModel.createDraftOrderWithList(
                viewModel.bbsDeliveryState.value.toMutableList(),
                viewModel.bbsPickupState.value,
                viewModel.bbsPolicyState.value,
                viewModel.bbsNoteState.value
            ).filterNotNull()
        } else {
            viewModel.saveSession(true, activity).filterNotNull().map { model ->
                DraftOrderStatus(
                    when (model.status) {
                        STATUS.SUCCESS -> DraftStatus.SUCCESS
                        STATUS.PENDING -> DraftStatus.PENDING
                        STATUS.FAIL -> DraftStatus.FAILED
                    },
                    model.message
                )
            }
        }
        collector.emitAll(source)
    }
}
