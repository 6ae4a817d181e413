/*
 * Exposes a Flow<BbsSessionModel?> as a Flow<SessionBBSResponse?>, much like a map operator.
 * Nothing runs until collect is called; then every upstream value passes through the map
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelActionFlowCreateOrderMapFlow(private val flow: Flow<BbsSessionModel?>) :
    Flow<SessionBBSResponse?> {
    override suspend fun collect(collector: FlowCollector<SessionBBSResponse?>) {
        // The upstream is collected again on every collect call, so each downstream collector
        // starts its own upstream collection.
        flow.collect(CreatePackageBbsViewModelActionFlowCreateOrderMapCollector(collector))
    }

}
