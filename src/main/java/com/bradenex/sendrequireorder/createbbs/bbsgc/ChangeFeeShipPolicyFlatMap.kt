/*
 * Chooses the fee flow by order type: NC orders signal a fee change and emit a single true, while
 * other orders emit the fee flow for position 0.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any>.changeFeeShipPolicyFlatMap(
    policyModel: PolicyModel,
    viewmodel: CreateOrderBbsGCViewModel
) {
    val getFeeShipDetail = if(viewmodel.isTypeNC()){
        // tryEmit does not suspend, so this signal is sent before the single true below is
        // emitted.
        viewmodel._isChangeFeeShipStateNC.tryEmit(true)
        flowOf(true)
    }else{
        List(viewmodel.bbsDeliveryState.value.size) { it }
        viewmodel.getFeeShipWithPositionGC(0)
    }
    emitAll(
        getFeeShipDetail
    )
}
