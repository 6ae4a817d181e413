package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isVerifyForFeeShip
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a model downstream only when it is valid for a fee-ship request.
 */
class FeeShipNcVerifyCollector(
    private val downstream : FlowCollector<GOrderBbsModel?>
) : FlowCollector<GOrderBbsModel?> {
    override suspend fun emit(value: GOrderBbsModel?) {
        // The check is called on a nullable receiver, so whether null passes is decided inside
        // isVerifyForFeeShip.
        if(value?.isVerifyForFeeShip() == true){
            downstream.emit(value)
        }
    }
}
