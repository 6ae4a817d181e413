/*
 * Wraps an upstream BbsRootModel flow so downstream collectors see only values that pass the
 * isVerifyForFeeShip check in FeeShipNcVerifyCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcVerifyFlow(
    private val upstream: Flow<BbsRootModel>,
) : Flow<BbsRootModel> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel>) {
        // Each collect call gets a fresh wrapper.
        upstream.collect(FeeShipNcVerifyCollector(collector))
    }

}
