/*
 * Filters a flow of nullable root models through FeeShipVerifyCollector, so each collect
 * subscribes upstream and receives only the models that pass the fee-ship verification.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipVerifyFlow(
    private val flow : Flow<BbsRootModel?>
) : Flow<BbsRootModel?> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel?>) {
        flow.collect(FeeShipVerifyCollector<BbsRootModel?>(collector))
    }

}
