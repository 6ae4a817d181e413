package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeGcTransform(
    private val upstream: Flow<TimeSelectedModel?>,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int,
    private val context: Context,
    private val anchorPoint: Point
) {

    /**
     * Each call collects upstream anew and returns once it completes. A failure in the dialog
     * step ends this collection.
     */
    suspend fun collectInto(collector: FlowCollector<TimeSelectedModel?>) {
        upstream.collect(
            PickTimeGcDialogCollector(
                collector,
                viewModel,
                position,
                context,
                anchorPoint
            )
        )
    }
}
