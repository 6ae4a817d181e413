/*
 * Passes each BbsRootModel downstream only when isVerifyForFeeShip returns true, and drops it
 * otherwise.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.isVerifyForFeeShip

import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcVerifyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast requires every value to be a BbsRootModel; any other type throws
        // ClassCastException.
        if ((value as BbsRootModel).isVerifyForFeeShip()) {
            downstream.emit(value)
        }
    }
}
