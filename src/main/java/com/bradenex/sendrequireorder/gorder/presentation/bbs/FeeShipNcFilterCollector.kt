package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a value downstream only when the view model is of NC type.
 */
class FeeShipNcFilterCollector (
    private val downstream : FlowCollector<GOrderBbsModel?>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<GOrderBbsModel?>{
    override suspend fun emit(value: GOrderBbsModel?) {
        // Only the type is checked, so null values also pass when the type is NC.
        if(viewModel.isTypeNC()){
            downstream.emit(value)
        }
    }
}
