/*
 * Maps each edit-field change to a Boolean flow that emitAll forwards to the calling collector. A
 * phone change runs the old-package search for that phone and turns each search Result into
 * Booleans with the transform class. Only true values are kept, and emitAll returns once that
 * inner flow completes.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/** Only a customer phone change triggers a search for old packages; other edits yield nothing. */
class CreatePackageBbsViewModelSubscribeEdtChangeFlatMapLatest(private val model: CreatePackageBbsViewModel) {
    /**
     * Client ID and customer name changes get empty flows, so emitAll returns at once without
     * emitting.
     */
    suspend operator fun FlowCollector<Any>.invoke(state: BbsSessionEdtChangeState): Unit = emitAll(when (state) {
        is BbsSessionEdtChangeState.OnChangeCustomerTel -> CreatePackageBbsViewModelSubscribeEdtChangeFilterFlow(
            model.searchOldPkgByTelFlow(phone = state.phone)
                .onStart(CreatePackageBbsViewModelSubscribeEdtChangeOnStart())
                .transform(CreatePackageBbsViewModelSubscribeEdtChangeTransform(state, model)))
            .onCompletion(CreatePackageBbsViewModelSubscribeEdtChangeOnCompletion())
        is BbsSessionEdtChangeState.OnChangeClientId -> flowOf<Boolean>()
        is BbsSessionEdtChangeState.OnChangeCustomerName -> flowOf<Boolean>()
    })
}
