/*
 * Feeds each list of time options from the source flow into a ShowPickTimeGcCollector built from
 * the view model, context and anchor point, and that collector writes nullable selected times to
 * the caller's collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeGcTransform(
    private val flow: Flow<List<TimeModel>>,
    private val viewModel: CreatePackageBbsViewModel,
    private val context: Context?,
    private val anchorPoint: Point
) {
    /**
     * Suspends until the source flow completes, and each call creates a new collector.
     */
    suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        flow.collect(ShowPickTimeGcCollector(collector, viewModel, context, anchorPoint))
    }
}
