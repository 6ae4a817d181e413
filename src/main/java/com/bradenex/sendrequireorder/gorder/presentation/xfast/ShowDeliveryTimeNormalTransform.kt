/*
 * Adapts a Flow of untyped values into this collector by routing every element through
 * ShowDeliveryTimeNormalCollector, so the receiver sees the dialog results in place of the raw
 * values.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<TimeSelectedModel?>.showDeliveryTimeNormalTransform(
    flow: Flow<Any?>,
    anchorPoint: Point?,
    viewModel: GCreateXfastOrderViewModel,
    position:Int,
    context: Context?
) {
    // Suspends until flow completes; each upstream element yields at most one emission on this
    // receiver, none when anchorPoint is null.
    flow.collect(
        ShowDeliveryTimeNormalCollector(
            collector = this,
            anchorPoint = anchorPoint,
            viewModel = viewModel,
            position = position,
            context = context
        )
    )
}
