/*
 * Forwards each bbs root model only while the view model reports the NC type, checking that again
 * at every emission.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcFilter1Collector(
    private val collector: FlowCollector<BbsRootModel>,
    private val viewModel: CreatePackageBbsViewModel):FlowCollector<BbsRootModel>{
    override suspend fun emit(value: BbsRootModel) {
        if(viewModel.isTypeNC())
            collector.emit(value)
    }
}
