/*
 * Adapts a route flow into a selected-time flow: collecting it collects the upstream through a
 * collector that maps each route to its time fields.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNcSelectedFlow(
    val upstream: Flow<RoutesItem?>
) : Flow<TimeSelectedModel?> {
    override suspend fun collect(collector: FlowCollector<TimeSelectedModel?>) {
        upstream.collect(PickTimeNcSelectedCollector(collector))
    }
}
