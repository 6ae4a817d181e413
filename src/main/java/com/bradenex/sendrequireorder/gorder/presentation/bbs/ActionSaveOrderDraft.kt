/*
 * Builds the flow of draft-save statuses for the order screen. By order type, it picks either the
 * view model's draft-creation flow or a session-save flow mapped to statuses, and forwards every
 * status it yields to the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.filterNotNull
import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionSaveOrderDraft constructor(
    private val model: GCreateBbsOrderViewModel,
    private val activity: FragmentActivity
): suspend (FlowCollector<DraftOrderStatus>, Unit) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DraftOrderStatus>, unit: Unit) {
        collector.emitAll(
            if (!model.isTypeNC()) {
                model.createDraftOrderWithList(
                    model.deliveryState.value.toMutableList(),
                    model.pickupState.value,
                    model.policyState.value
                )
            } else {
                // Null session results are dropped before mapping, because the mapping collector
                // casts each value to BbsSessionModel.
                ActionSaveOrderSessionMap(model.saveSession(true, activity).filterNotNull())
            }
        )
    }
}
