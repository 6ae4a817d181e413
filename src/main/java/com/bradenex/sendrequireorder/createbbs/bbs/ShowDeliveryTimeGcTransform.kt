/*
 * Turns an upstream flow into a delivery time flow. Each call to invoke collects the captured
 * upstream and routes every value through a ShowDeliveryTimeGcCollector built from the stored
 * context, position, view model and anchor point.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow and passes each value to the delivery time collector.
 */
internal class ShowDeliveryTimeGcTransform(private val `$this_transform`: Flow<Any?>, private val `$anchorPoint`: Point, private val `$viewModel`: CreatePackageBbsViewModel, private val `$position`: Int, private val `$context`: Context) {
  /**
   * Suspends until the upstream completes, and builds a new collector on each call.
   */
  suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
    // The downstream collector goes in as `$this$transform` so that the inner collector can emit
    // into it.
    `$this_transform`.collect(ShowDeliveryTimeGcCollector(`$context` = `$context`, `$position` = `$position`, `$viewModel` = `$viewModel`,
        `$anchorPoint` = `$anchorPoint`, `$this$transform` = collector))
  }
}
