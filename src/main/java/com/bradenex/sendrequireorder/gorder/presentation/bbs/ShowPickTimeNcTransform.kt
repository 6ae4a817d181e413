package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mô tả: Transform step of `showPickTimeNC`: collects the source flow into the pick time collector.
 * Origin: GCreateBbsOrderViewModel.showPickTimeNC
 */
internal suspend fun GCreateBbsOrderViewModel.showPickTimeNcTransform(
    flow: Flow<List<TimeModel>>,
    collector: FlowCollector<TimeSelectedModel?>,
    context: Context?,
    anchorPoint: Point
) {
    // Suspends until the source flow completes. Each offered list goes to
    // ShowPickTimeNcTransformCollector, which gets this view model, the context and the anchor point.
    flow.collect(
        ShowPickTimeNcTransformCollector<List<TimeModel>>(
            collector = collector,
            context = context,
            anchorPoint = anchorPoint,
            viewModel = this
        )
    )
}
