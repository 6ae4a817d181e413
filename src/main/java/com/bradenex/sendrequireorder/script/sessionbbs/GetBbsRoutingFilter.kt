/*
 * Wraps a flow of BbsService state holders so that each collection routes upstream items through
 * GetBbsRoutingFilterCollector, which lets them through only for the NC type.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class GetBbsRoutingFilter(private val flow: Flow<StateFlow<BbsService>>,
                          private val model: CreateScriptSessionBBSViewModel
) :
    Flow<StateFlow<BbsService>> {
    override suspend fun collect(collector: FlowCollector<StateFlow<BbsService>>) {
        // Each collect call makes a new collector that shares the same model.
        flow.collect(GetBbsRoutingFilterCollector(collector,model))
    }

}
