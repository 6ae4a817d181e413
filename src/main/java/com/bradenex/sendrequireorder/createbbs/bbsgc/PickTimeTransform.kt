/*
 * Bridges a flow of time lists to a collector of chosen times, so each list yields one emission on
 * the receiver.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<TimeSelectedModel?>.pickTimeTransform(
    flow: Flow<List<TimeModel>>,
    context: Context?,
    anchorPoint: Point,
    viewModel: CreateOrderBbsGCViewModel
) {
    // Returns only after the source flow completes; upstream or dialog exceptions reach the
    // caller.
    flow.collect(PickTimeCollector(this, context, anchorPoint, viewModel))
}
