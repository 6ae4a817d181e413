/*
 * Chooses between the repository's update-session and create-session calls and forwards everything
 * that call's flow emits to the given collector. Both calls take the same request, built by
 * toCreateSessionRaw from the view model's pickup, delivery, package type, route and policy state,
 * plus the draft flag, the session detail and the deleted-order list.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import gchat.ghtk.gservice.service.v2.Resource
import com.bradenex.sendrequireorder.createbbs.mapper.toCreateSessionRaw

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelSaveSessionFlatMapLatest1(
  private val isDraft: Boolean,
  private val viewModel: CreateOrderBbsGCViewModel
) {
  // Updates the existing session when the flag is set, otherwise creates a new one.
  public suspend operator fun invoke(
    collector: FlowCollector<Result<Resource<SessionBBSResponse>>>,
    multiple: Boolean,
  ) {
    // Loading is shown before the request flow is built, and nothing in this method hides it
    // again.
    viewModel.showLoading(true)
    // The state values are read once, at this point, so state changes made after this call are not
    // in the request.
    val flow2 = if (multiple) {
      viewModel.repository.updateSession(
        toCreateSessionRaw(
          viewModel.getPickupNC(),
          viewModel.bbsDeliveryState.value,
          viewModel.bbsPackageType.value,
          viewModel.bbsRouteState.value,
          viewModel.bbsPolicyState.value,
          isDraft,
          viewModel.sessionDetail,
          viewModel.listOrderDeleted,
        )
      )
    } else {
      viewModel.repository.createSession(
        toCreateSessionRaw(
          viewModel.getPickupNC(),
          viewModel.bbsDeliveryState.value,
          viewModel.bbsPackageType.value,
          viewModel.bbsRouteState.value,
          viewModel.bbsPolicyState.value,
          isDraft,
          viewModel.sessionDetail,
          viewModel.listOrderDeleted,
        )
      )
    }
    // emitAll suspends until the repository flow completes and passes each of its results on in
    // order.
    collector.emitAll(flow2)
  }
}
