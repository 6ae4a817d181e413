/*
 * Runs a selected-time flow through a pick-time dialog step: invoke collects flow with a
 * PickTimeTransform2Collector that forwards each result to the caller's collector, and suspends
 * until flow completes or is cancelled.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LocalVariableName", "UNCHECKED_CAST")
class PickTimeTransform2(
    private val flow: Flow<TimeSelectedModel>,
    private val context: Context?,
    private val viewModel: GCreateBbsOrderViewModel,
    private val anchorPoint: Point
) {
    /**
     * Each call starts its own collection of flow.
     */
    suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel?>) {
        flow.collect(
            PickTimeTransform2Collector(
                collector, context, viewModel, anchorPoint
            )
        )
    }
}
