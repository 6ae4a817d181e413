/*
 * Presents a routing flow as a flow of time-option lists. Collecting it collects the source flow
 * and converts each routing through ShowPickTimeNcMapCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcMap(private val flow: Flow<BbsRouting>) : Flow<List<TimeModel>> {

    override suspend fun collect(collector: FlowCollector<List<TimeModel>>) =
        flow.collect(ShowPickTimeNcMapCollector(collector))

}
