/*
 * Picks how to save the current order as a draft and forwards every resulting status to the given
 * collector. When the view model's isTypeNC check is false, it builds a draft from the delivery,
 * pickup, policy and note state. Otherwise it saves the session as a draft and maps each session
 * status onto the matching DraftStatus. The Pair argument is never read.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class SaveOrderFlatMapLatest(
    private val model: CreateOrderBbsGCViewModel,
    private val activity: FragmentActivity
) {

    suspend operator fun invoke(
        collector: FlowCollector<DraftOrderStatus>,
        it: Pair<*, *>,
    ) {

        val flow: Flow<DraftOrderStatus> =
            if (!model.isTypeNC()) {
                model.createDraftOrderWithList(
                    model.bbsDeliveryState.value.toMutableList(),
                    model.getPickupNC(),
                    model.bbsPolicyState.value as PolicyModel,
                    model.bbsNoteState.value as NoteModel
                )
            } else {
                model.saveSession(
                    isDraft = true,
                    activity
                ).map { session ->
                    val status = when (session.status){
                        STATUS.SUCCESS -> DraftStatus.SUCCESS
                        STATUS.PENDING -> DraftStatus.PENDING
                        STATUS.FAIL -> DraftStatus.FAILED
                    }
                    DraftOrderStatus(
                        status,
                        message = session.message
                    )
                }
            }
        // emitAll suspends until the chosen flow completes and re-emits its statuses in order.
        collector.emitAll(flow)
    }
}
