package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcRoutingFilterCollector<T>(
    private val collector: FlowCollector<T>, private val model: CreateOrderBbsGCViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a BbsRouting throws ClassCastException here; the mode is read on
        // every emit, never cached.
        value as BbsRouting;
        // Routing values pass through only while the view model is in NC mode
        if (model.isTypeNC()) collector.emit(value)
    }

}
