package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * Maps customer field changes to a flow of booleans; only a phone change
 * triggers a lookup of old packages, and only true values are passed on.
 * Body of the flatMapLatest in CreateOrderBbsGCViewModel.subscribeEdtChangeBbs()
 */
class SubscribeEdtChangeFlatMap(
    private val model: CreateOrderBbsGCViewModel
) {
    /**
     * Name and client-id changes emit nothing. Inside flatMapLatest, a newer change cancels a
     * running phone lookup.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, it: BbsSessionEdtChangeState) {
        val flow: Flow<Boolean> = when (it) {
            is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
                // A failed or empty lookup maps to false, which the filter drops, so only found
                // packages emit true.
                SubscribeEdtChangeFilterFlow(
                    model.searchOldPkgByTelFlow(it.phone)
                        .onStart {
                        }
                        .transform { result ->
                            emit(!result.getOrNull().isNullOrEmpty())
                        }
                )
                    .onCompletion { cause ->
                    }
            }

            is BbsSessionEdtChangeState.OnChangeCustomerName -> flowOf()
            is BbsSessionEdtChangeState.OnChangeClientId -> flowOf()
        }
        // Suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
