/*
 * Builds a cold flow that shows loading, packs the view model's pickup, delivery, package type,
 * route, policy, note, session detail and deleted orders into one request, and passes it to the
 * repository's update or create call. It then re-emits whatever that call's flow produces.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toCreateSessionRaw
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// isUpdate selects updating the existing session instead of creating a new one.
fun CreateOrderBbsViewModel.createOrUpdateSessionFlow(isUpdate: Boolean, isDraft: Boolean) = flow {
    showLoading(true)
    // The state values are read when the flow is collected, not when this function is called, so
    // each collection sends what the screen holds at that moment.
    val source = if (isUpdate) {
        repository.updateSession(
            toCreateSessionRaw(
                bbsPickupState.value,
                bbsDeliveryState.value,
                bbsPackageType.value,
                bbsRouteState.value,
                bbsPolicyState.value,
                isDraft,
                sessionDetail,
                listOrderDeleted,
                bbsNoteState.value
            )
        )
    } else {
        repository.createSession(
            toCreateSessionRaw(
                bbsPickupState.value,
                bbsDeliveryState.value,
                bbsPackageType.value,
                bbsRouteState.value,
                bbsPolicyState.value,
                isDraft,
                sessionDetail,
                listOrderDeleted,
                bbsNoteState.value
            )
        )
    }
    // This function emits nothing of its own, so every element, completion and error comes from
    // the repository flow.
    emitAll(source)
}
