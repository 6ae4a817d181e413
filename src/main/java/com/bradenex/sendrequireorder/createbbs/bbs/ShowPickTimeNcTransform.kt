/*
 * Collects a flow of time-option lists and hands each list to ShowPickTimeNcCollector, which turns
 * it into a nullable selected time for the caller's collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcTransform(
    private val flow: Flow<List<TimeModel>>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreatePackageBbsViewModel,
) {
    /**
     * Returns only after the source flow completes, so a source that never ends keeps this call
     * suspended.
     */
    suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        flow.collect(ShowPickTimeNcCollector(collector, context, anchorPoint, viewModel))
    }
}
