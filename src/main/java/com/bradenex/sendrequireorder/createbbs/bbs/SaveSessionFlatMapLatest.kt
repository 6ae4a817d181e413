/*
 * Saves a session built from the view model's current pickup, delivery, package, route and policy
 * state. It updates an existing session when the upstream value is true and creates a new one when
 * it is false. The repository's flow is forwarded unchanged to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.mapper.toCreateSessionRaw
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SaveSessionFlatMapLatest(
    private val viewModel: CreatePackageBbsViewModel,
    private val isDraft: Boolean
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {

        // Loading is switched on before the request flow is built, and this block never switches
        // it off.
        viewModel.showLoading(true)
        // A null or non-Boolean value throws here, before any repository call is made.
        val resultFlow = if (value as Boolean) {
            viewModel.repository.updateSession(
                toCreateSessionRaw(
                    viewModel.bbsPickupState.value,
                    viewModel.bbsDeliveryState.value,
                    viewModel.bbsPackageType.value,
                    viewModel.bbsRouteState.value,
                    viewModel.bbsPolicyState.value,
                    isDraft,
                    viewModel.sessionDetail,
                    viewModel.listOrderDeleted
                )
            )
        } else {
            viewModel.repository.createSession(
                toCreateSessionRaw(
                    viewModel.bbsPickupState.value,
                    viewModel.bbsDeliveryState.value,
                    viewModel.bbsPackageType.value,
                    viewModel.bbsRouteState.value,
                    viewModel.bbsPolicyState.value,
                    isDraft,
                    viewModel.sessionDetail,
                    viewModel.listOrderDeleted
                )
            )
        }
        collector.emitAll(resultFlow)
    }
}
