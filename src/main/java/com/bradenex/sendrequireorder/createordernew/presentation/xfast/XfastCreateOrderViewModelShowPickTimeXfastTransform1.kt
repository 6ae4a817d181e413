/*
 * Turns a flow of time selections into a flow of pick-time dialog results for the Xfast order
 * screen. Each upstream value is handed to the collector class, which shows the anchored dialog
 * and passes its result on to the downstream collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class XfastCreateOrderViewModelShowPickTimeXfastTransform1(
    private val transform: Flow<TimeSelectedModel>,
    private val viewModel: XfastCreateOrderViewModel,
    private val context: Context,
    private val anchorPoint: Point
) {
  // Each upstream time selection opens the anchored pick-time dialog and forwards its result.
  suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
    // collect suspends until the upstream flow completes, and it handles values one at a time, so
    // each dialog result is emitted before the next selection is taken.
    transform.collect(
        XfastCreateOrderViewModelShowPickTimeXfastTransform11(collector, viewModel, context, anchorPoint)
    )
  }
}
