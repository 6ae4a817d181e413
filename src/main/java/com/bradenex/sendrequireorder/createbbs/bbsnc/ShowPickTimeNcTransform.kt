/*
 * Has the shape of a flow { } block. It collects the delivery-list flow through
 * ShowPickTimeNcCollector, so each list becomes one nullable time selection sent to the given
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPickTimeNcTransform(
    private val flow: Flow<List<OrderDelivery>>,
    private val viewModel: CreateOrderBbsViewModel,
    private val context: Context?,
    private val anchorPoint: Point,
) : suspend (FlowCollector<TimeSelectedModel?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        // Runs in the caller's coroutine and suspends until the source flow completes.
        flow.collect(ShowPickTimeNcCollector(collector, viewModel, context, anchorPoint))
    }
}
