/*
 * Narrows an untyped upstream flow to root models that pass the fee-ship check, routing every
 * collect through a FeeShipNcFilter2Collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcFilter2(
    private val flow: Flow<Any?>,
) : Flow<BbsRootModel> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel>) =
        flow.collect(FeeShipNcFilter2Collector(collector))
}
