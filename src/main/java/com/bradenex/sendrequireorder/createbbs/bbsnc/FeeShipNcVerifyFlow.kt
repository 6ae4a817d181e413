/*
 * Filters an upstream BbsRootModel flow by wrapping each collector in FeeShipNcVerifyCollector, so
 * only models passing isVerifyForFeeShip reach it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcVerifyFlow(
    private val flow: Flow<BbsRootModel>
) : Flow<BbsRootModel> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel>) {
        flow.collect(FeeShipNcVerifyCollector(collector))
    }
}
