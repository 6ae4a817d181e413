/*
 * Runs the pick-time dialog step: it collects the upstream flow through ShowPickTimeGcCollector,
 * which shows the dialog for each value and emits the selected time into this collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TimeSelectedModel>.showPickTimeGcTransform(
    flow: Flow<Any>, viewModel: CreateOrderBbsViewModel, context: Context, anchorPoint: Point
) {
    // anchorPoint must be non-null here, although the collector also accepts null.
    flow.collect(ShowPickTimeGcCollector(this@showPickTimeGcTransform, viewModel, context, anchorPoint))
}
