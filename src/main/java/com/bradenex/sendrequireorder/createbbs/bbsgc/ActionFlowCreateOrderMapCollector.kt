/*
 * Adapts a collector of SessionBBSResponse so it can receive BbsSessionModel values, passing on
 * each value's data field.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector cho flow map ra SessionBBSResponse
class ActionFlowCreateOrderMapCollector<T>(
    private val collector: FlowCollector<SessionBBSResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null model sends null downstream rather than skipping the value.
        collector.emit((value as BbsSessionModel?)?.data)
    }

}
