/*
 * Fetches the shipping fee for an Xfast point by converting it to the raw connect-point request
 * and forwarding every Result from the repository flow into the caller's collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getRawFeeShipConnectPoint
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GCreateXfastOrderViewModelFeeShipXfastPointFlatMap(
  private val viewModel: GCreateXfastOrderViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<Result<FeeShipModel>>, point: GOrderXfastPointModel) {
    // Suspends until the repository flow completes.
    collector.emitAll(viewModel.packageRepository.getFeeShipXfast(point.getRawFeeShipConnectPoint()))
  }
}
