/*
 * Collects the given time flow through the transform collector, handing it the anchor point, view
 * model, position and context it needs to show the pick-time dialog and emit its result.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowDeliveryTimeGcTransform(
    private val flow: Flow<TimeSelectedModel>,
    private val anchorPoint: Point?,
    private val viewModel: CreateOrderBbsViewModel,
    private val position: Int,
    private val context: Context?,
) {
    suspend fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        // This call suspends until the source flow completes.
        flow.collect(ShowDeliveryTimeGcTransformCollector(collector, anchorPoint, viewModel, position, context))
    }
}
