/*
 * Every upstream emission is turned into the same fixed session model, and the upstream value
 * itself is ignored.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.FlowCollector

internal class SaveSessionMapCollector<T>(
    private val collector: FlowCollector<BbsSessionModel>,
    private val bbsSessionModel: BbsSessionModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // One emission of the stored model goes out per upstream item.
        collector.emit(bbsSessionModel)
    }
}
