/*
 * Adapts a Flow of BbsSessionModel into a Flow of DraftOrderStatus, like a map operator. Each
 * collect runs the source once and converts its items through ActionSaveOrderStatusMapCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionSaveOrderStatusMap(
    private val flow: Flow<BbsSessionModel>,
) : Flow<DraftOrderStatus> {

    override suspend fun collect(collector: FlowCollector<DraftOrderStatus>) {
        flow.collect (ActionSaveOrderStatusMapCollector(collector))
    }
}
