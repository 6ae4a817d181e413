/*
 * A filter stage for routings. Each collect wraps the caller's collector in the NC filter
 * collector, so values reach the caller only while the view model reports type NC.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcFilter1Flow(private val upstream: Flow<BbsRouting>, private val viewModel: CreateOrderBbsViewModel) : Flow<BbsRouting> {
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        upstream.collect(CreateOrderBbsViewModelDeliveryTimeNcFilter1Collector(collector, viewModel));
    }
}
