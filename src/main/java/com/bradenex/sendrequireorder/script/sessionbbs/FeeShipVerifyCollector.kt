/*
 * Forwards only the root models for which isVerifyForFeeShip returns true and drops the rest.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.isVerifyForFeeShip
import kotlinx.coroutines.flow.FlowCollector

class FeeShipVerifyCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-BbsRootModel value makes the cast throw rather than being dropped, even
        // though FeeShipVerifyFlow carries nullable models.
        if ((value as BbsRootModel).isVerifyForFeeShip()) {
            collector.emit(value)
        }
    }
}
