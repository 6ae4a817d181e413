/*
 * Casts an untyped value to a connect-point order request and forwards its shipping fee lookup to
 * the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<FeeShipModel>.emitFeeShipXfastPoint(
    viewModel: GCreateXfastOrderViewModel,
    value: Any?
) {
    // Fails with ClassCastException for null or any other type.
    val request = value as GOrderXfastPointModel
    emitAll(viewModel.getFeeShipXfastPoint(request))
}
