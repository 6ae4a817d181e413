/*
 * Drops routings while the view model is not of type NC. isTypeNC is checked again for each value,
 * so a change of type takes effect at the next emission.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcFilter1Collector(private val downstream: FlowCollector<BbsRouting>, private val viewModel: CreateOrderBbsViewModel) : FlowCollector<BbsRouting> {
    override suspend fun emit(value: BbsRouting) {
        val routing: BbsRouting = value;
        // Only routings of NC orders are passed on
        if (viewModel.isTypeNC()) {
            downstream.emit(value);
        }
    }
}
