/*
 * Maps each BbsRouting from upstream to a RoutesItem? through GetPickTimeNCMap2. The result comes
 * from the routing given to this constructor, not from the emitted routing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCMap(private val upstream: Flow<BbsRouting>, private val bbsRouting: BbsRouting?) : Flow<RoutesItem?>
{
	override suspend fun collect(collector: FlowCollector<RoutesItem?>) {
		upstream.collect(GetPickTimeNCMap2(collector, bbsRouting))
	}
}
