/*
 * Wraps the receiver in an EstPickTimeCollector and collects the given flow with it. As a result,
 * every upstream value opens the pick-time dialog and its result is emitted to the receiver.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<TimeSelectedModel?>.collectEstPickTime(
    flow: Flow<T>,
    context: Context?,
    anchorPoint: Point,
    viewModel: GCreateBbsOrderViewModel
) {
    flow.collect(EstPickTimeCollector(this, context, anchorPoint, viewModel))
}
