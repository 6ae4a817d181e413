/*
 * Passes a BbsRootModel downstream only when isVerifyForFeeShip holds for it.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.isVerifyForFeeShip
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcVerifyCollector(
    private val downstream: FlowCollector<BbsRootModel>,
) : FlowCollector<BbsRootModel> {
    override suspend fun emit(value: BbsRootModel) {
        // A value that fails the check is dropped quietly: nothing is emitted and no error is
        // raised.
        if (value.isVerifyForFeeShip()) {
            downstream.emit(value)
        }
    }

}
