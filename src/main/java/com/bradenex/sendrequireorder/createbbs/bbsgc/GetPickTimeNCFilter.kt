/*
 * Wraps a BbsRouting flow so that each collection passes upstream values through
 * GetPickTimeNCFilter2. That collector forwards them only while the view model's isTypeNC() is
 * true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCFilter(private val upstream: Flow<BbsRouting>, private val viewModel: CreateOrderBbsGCViewModel) : Flow<BbsRouting>
{
	override suspend fun collect(collector: FlowCollector<BbsRouting>) {
		upstream.collect(GetPickTimeNCFilter2(collector, viewModel))
	}
}
