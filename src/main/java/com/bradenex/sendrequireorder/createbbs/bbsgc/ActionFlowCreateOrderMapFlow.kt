/*
 * Wraps a flow of BbsSessionModel so that collecting it yields each model's data as
 * SessionBBSResponse. Nothing runs until a collector subscribes.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow map BbsSessionModel ra SessionBBSResponse
class ActionFlowCreateOrderMapFlow(
    private val source: Flow<BbsSessionModel?>
) : Flow<SessionBBSResponse?> {
    override suspend fun collect(collector: FlowCollector<SessionBBSResponse?>) {
        // Each collect call collects the source again through a new mapping collector.
        source.collect(ActionFlowCreateOrderMapCollector(collector))
    }

}
