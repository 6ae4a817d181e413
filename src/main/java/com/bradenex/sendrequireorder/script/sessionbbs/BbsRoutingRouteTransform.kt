/*
 * Given a route request, asks the view model's campaign repository for a routing scenario and
 * forwards the outcome to the collector as Result<Double> values.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BbsRoutingRouteTransform(private val viewModel: CreateScriptSessionBBSViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Double>>,
        it: BbsRouteRequest
    ) {
        // emitAll collects the whole wrapped flow, so invoke returns only after all of its values
        // have been passed on.
        collector.emitAll(
            flowFromSuspend {
                viewModel.repositoryCampaign.getRountingScenario(it)
            }
        )
    }
}
