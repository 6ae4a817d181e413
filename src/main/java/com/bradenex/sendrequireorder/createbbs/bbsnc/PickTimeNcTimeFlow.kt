/*
 * Exposes source routes as pick time selections through PickTimeNcTimeCollector, so a null route
 * from the source ends this flow's collection with an exception.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcTimeFlow(
    private val source: Flow<RoutesItem?>
):Flow<TimeSelectedModel> {
    override suspend fun collect(collector: FlowCollector<TimeSelectedModel>) {
        source.collect(PickTimeNcTimeCollector(collector))
    }
}
