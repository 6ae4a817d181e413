/*
 * Saves the order session for each incoming boolean. It switches the loading indicator on, builds
 * a raw session request from the view model's pickup, delivery, route, policy and vehicle-weight
 * data plus the draft flag, and re-emits every result the repository flow produces.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import gchat.ghtk.gservice.service.v2.Resource
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toCreateBbsSessionRaw

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SaveSessionFlatMapLatest1(
    private val viewModel: GCreateBbsOrderViewModel,
    private val isDraft: Boolean,
) : suspend (FlowCollector<Result<Resource<SessionBBSResponse>>>, Boolean) -> Unit {
  // `it` tells whether the session already exists and has to be updated instead of created.
  public override suspend fun invoke(collector: FlowCollector<Result<Resource<SessionBBSResponse>>>, it: Boolean) {
    viewModel.showLoading(true)
    val sessionRaw = toCreateBbsSessionRaw(viewModel.pickupState.value, viewModel.deliveryState.value,
        viewModel.isTypeNC(), viewModel.getWeightVehicle(), viewModel.routeState.value,
        viewModel.policyState.value, isDraft, viewModel.sessionDetail, viewModel.listOrderDeleted)
    // emitAll suspends until the chosen repository flow completes and passes each Result through
    // unchanged.
    collector.emitAll(if (it) viewModel.repository.updateSession(sessionRaw) else
        viewModel.repository.createSession(sessionRaw))
  }
}
