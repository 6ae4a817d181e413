/*
 * Step behind FeeShipNcFilter2 that casts each value to a root model and forwards it only when
 * isVerifyForFeeShip returns true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.isVerifyForFeeShip
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcFilter2Collector(
    private val collector: FlowCollector<BbsRootModel>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a BbsRootModel, null included, ends collection with an exception.
        val value = value as BbsRootModel
        if (value.isVerifyForFeeShip()) {
            collector.emit(value)
        }
    }
}
