/*
 * For each save action that passed the filter, builds a draft order from the view model's current
 * delivery, pickup, policy and note state, then re-emits every value of the resulting flow to the
 * collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ActionSaveOrderFlatMap(private val model: XfastCreateOrderViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Pair<Boolean, String>
    ) {
        // The incoming pair is not read here; the casts need the pickup, policy and note states to
        // already hold those types, and the delivery list is passed as a mutable copy.
        val upstream = model.createDraftOrderWithList(
            model.xfastDeliveryState.value.toMutableList(),
            model.xfastPickupState.value as XfastPickup,
            model.xfastPolicyState.value as PolicyModel,
            model.xfastNoteState.value as NoteModel
        )
        collector.emitAll(upstream)
    }
}
