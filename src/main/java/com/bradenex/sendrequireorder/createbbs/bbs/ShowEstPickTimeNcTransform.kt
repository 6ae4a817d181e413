/*
 * Passes each time list from upstream to a ShowEstPickTimeNcTransformCollector built from the
 * nullable context, anchor point and view model. That collector emits the chosen pick time, or
 * null, into the given downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the time lists and passes each one to the pick time collector.
 */
internal class ShowEstPickTimeNcTransform(private val upstream: Flow<List<TimeModel>>, private val context: Context?, private val anchorPoint: Point, private val viewModel: CreatePackageBbsViewModel) {
  /**
   * Suspends until the upstream finishes, and builds a fresh collector on each call.
   */
  suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
    // The context is passed on still nullable, and the inner collector handles a missing one.
    upstream.collect(ShowEstPickTimeNcTransformCollector(context = context, anchorPoint =
        anchorPoint, viewModel = viewModel, collector = collector))
  }
}
