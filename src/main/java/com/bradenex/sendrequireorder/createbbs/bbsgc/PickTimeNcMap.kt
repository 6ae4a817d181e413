package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing runs until collect is called, and each collect collects upstream anew.
 */
internal class PickTimeNcMap(private val upstream: Flow<BbsRouting>) :
    Flow<List<TimeModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeModel>>) {
        upstream.collect(PickTimeNcMapCollector(collector))
    }
}
