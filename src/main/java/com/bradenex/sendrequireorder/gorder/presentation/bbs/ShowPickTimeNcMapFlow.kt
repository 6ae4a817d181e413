/*
 * Lazily maps a Flow<BbsRouting> to a Flow<List<TimeModel>>; every collect call collects the
 * upstream again through a new ShowPickTimeNcMapCollector, so upstream work repeats per collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcMapFlow(
    private val flow: Flow<BbsRouting>
): Flow<List<TimeModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeModel>>) {
        flow.collect(ShowPickTimeNcMapCollector<BbsRouting>(collector))
    }
}
