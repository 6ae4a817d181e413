/*
 * Picks the stream of DraftOrderStatus values for the draft-save action and forwards all of it to
 * the given collector. When isTypeNC holds, the session-save flow is wrapped in
 * ActionSaveOrderStatusMap, which turns its BbsSessionModel items into DraftOrderStatus values.
 * Otherwise the draft is built from the current delivery, pickup, policy and note states.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionSaveOrderFlatMapLatest(
    val viewModel: CreatePackageBbsViewModel,
    val activity: FragmentActivity,
){
    /**
     * The any argument is never read. emitAll suspends until the chosen flow completes. The casts
     * below need non-null states of exactly those types, or they throw.
     */
    suspend fun transform(flowCollector: FlowCollector<DraftOrderStatus>, any: Any) {
        if (viewModel.isTypeNC()) {
            val flow = viewModel.saveSession(true, activity)
            flowCollector.emitAll(ActionSaveOrderStatusMap(flow))
        } else {
            flowCollector.emitAll(
                viewModel.createDraftOrderWithList(
                    listDelivery = viewModel.bbsDeliveryState.value.toMutableList(),
                    bbsPickup = viewModel.bbsPickupState.value as BbsPickup,
                    policyModel = viewModel.bbsPolicyState.value as PolicyModel,
                    noteModel = viewModel.bbsNoteState.value as NoteModel
                )
            )
        }
    }
}
