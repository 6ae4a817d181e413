/*
 * Builds request parameters for a pick-time lookup from a pick address and emits them to the
 * wrapped collector. The parameter builder is chosen from the view model's pick method data,
 * checked in this order: the V3 flag, then an XFast transport option, then a normal option. The
 * BBS params are the fallback.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeExpress
import com.bradenex.sendrequireorder.gorder.data.paramPickTimeXFast
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionNormal
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.pickTimeBbsParams
import com.bradenex.sendrequireorder.utils.toDoubleDefault

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

class PickTimeMapCollector (
    private val collector: FlowCollector<RequestParam>,
    private val viewModel: PickMethodViewModel
) {
    suspend fun emit(value: PickAddressModel) {
        val transportType = viewModel.pickMethodData?.transportType
        // The first true branch wins, so the V3 flag overrides any transport type. A null
        // transportType makes both option branches false, which leads to the BBS fallback.
        val param = when {
            viewModel.pickMethodData?.isFlowCallPickTimeV3 == true -> value.paramPickTimeExpress(expressWeight())

            if (transportType != null)
                transportType.isOptionXFast()
            else {
                false
            } -> value.paramPickTimeXFast()

            if (transportType != null)
                transportType.isOptionNormal()
            else {
                false
            } -> value.paramPickTimeExpress(expressWeight())

            else -> value.pickTimeBbsParams(viewModel.pickMethodData?.weight.toDoubleDefault())
        }
        collector.emit(param)
    }

    /**
     * Evaluated on every call, so it reads the current product weight. It yields 0.0 when any link
     * in the chain is null.
     */
    val expressWeight: () -> Double = {
        viewModel.pickMethodData?.customerModel?.productModel?.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) ?: 0.0
    }
}
