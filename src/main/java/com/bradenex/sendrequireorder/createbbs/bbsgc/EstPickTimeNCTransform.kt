/*
 * Binds a time-list source flow to a context, a non-null anchor point and the view model. Invoking
 * it collects the source through an EstPickTimeNCTransformCollector, which turns each list into a
 * selection for the downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EstPickTimeNCTransform(
    private val source: Flow<List<TimeModel>>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreateOrderBbsGCViewModel,
) {
    suspend operator fun invoke(downstream: FlowCollector<TimeSelectedModel?>) {
        val collector = EstPickTimeNCTransformCollector(
            downstream,
            context,
            anchorPoint,
            viewModel
        )
        // Suspends until the source finishes, and failures propagate to the caller.
        return source.collect(collector)
    }
}
