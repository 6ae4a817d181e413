/*
 * Maps each upstream BbsRouting to the view model's pick-time flow for that routing and re-emits
 * that flow's TimeSelectedModel items into the receiving collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeFlatMap(private val viewModel: CreatePackageBbsViewModel) {
    suspend fun FlowCollector<Any>.invoke(value: Any) {
        // Throws ClassCastException when the upstream value is not a BbsRouting.
        val bbsRouting: BbsRouting = value as BbsRouting
        val bbsRoutingFlow: Flow<TimeSelectedModel> = viewModel.getPickTimeNC(bbsRouting)
        // emitAll suspends until the inner pick-time flow completes before this call returns.
        emitAll(bbsRoutingFlow)
    }
}
