/*
 * A Boolean flow that, on each collect, runs the upstream through a
 * SubscribeChangeFeeShipFilterCollector bound to the view model.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeChangeFeeShipFilter(private val upstream: Flow<Boolean>, private val viewModel: CreateScriptSessionBBSViewModel) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        SubscribeChangeFeeShipFilterCollector(collector, viewModel)
    )
}
