/*
 * Emits the stored session for every delivery-time result and ignores the time list itself, so
 * downstream learns only that a result arrived.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcLatest(private val result: Pair<BbsActionSession, BbsRouting>) :
    suspend FlowCollector<BbsActionSession>.(List<TimeSelectedModel>?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BbsActionSession>, value: List<TimeSelectedModel>?) {
        // A null time list still triggers this emission.
        collector.emit(result.first)
    }
}
