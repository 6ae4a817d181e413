/*
 * Asks the campaign repository to create a BBS session and forwards everything its flow emits to
 * the collector. Both branches send the same raw payload, built by toCreateScriptSessionRaw from
 * the current pickup, delivery, package type, policy and script time states. The flag only chooses
 * the id argument.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.mapper.toCreateScriptSessionRaw
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Result<String>>.emitSession(viewModel: CreateScriptSessionBBSViewModel, useSessionDetail: Boolean) = emitAll(
    if (useSessionDetail) {
        // Passes the loaded session detail's id, which is null when no detail is set.
        viewModel.repositoryCampaign.createSessionBBS(
            viewModel.sessionDetail?.id,
            toCreateScriptSessionRaw(
                viewModel.bbsPickupState.value,
                viewModel.bbsDeliveryState.value,
                viewModel.bbsPackageType.value,
                viewModel.bbsPolicyState.value,
                viewModel.bbsScriptTime.value
            )
        )
    } else {
        // The id is null here, whatever session detail is loaded.
        viewModel.repositoryCampaign.createSessionBBS(
            null,
            toCreateScriptSessionRaw(
                viewModel.bbsPickupState.value,
                viewModel.bbsDeliveryState.value,
                viewModel.bbsPackageType.value,
                viewModel.bbsPolicyState.value,
                viewModel.bbsScriptTime.value
            )
        )
    }

)
