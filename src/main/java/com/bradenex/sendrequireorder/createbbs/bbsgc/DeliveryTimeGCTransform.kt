/*
 * Binds a delivery-time source flow to the anchor point, view model, list position and context
 * that a DeliveryTimeGCTransformCollector needs. Calling it collects the source into that
 * collector, so every upstream value reaches the downstream collector only after passing through
 * it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCTransform(
    private val source: Flow<TimeSelectedModel?>,
    private val anchorPoint: Point?,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int,
    private val context: Context?,
) {
    suspend operator fun invoke(downstream: FlowCollector<TimeSelectedModel?>) {
        val collector = DeliveryTimeGCTransformCollector(
            downstream,
            anchorPoint,
            viewModel,
            position,
            context
        )
        // Suspends until the source flow finishes or fails; failures propagate to the caller.
        return source.collect(collector)
    }
}
