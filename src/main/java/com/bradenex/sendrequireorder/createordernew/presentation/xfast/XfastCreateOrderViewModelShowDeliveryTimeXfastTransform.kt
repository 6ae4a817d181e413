/*
 * Turns any source flow into a flow of TimeSelectedModel by passing each upstream value, with the
 * fixed anchor point, position and context, to a caller-supplied emitter that decides what to
 * emit.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/**
 * Transform delivery time collection based on point position
 */
fun <T> XfastCreateOrderViewModel.showDeliveryTimeXfastTransform(
    flow: Flow<T>,
    anchorPoint: Point,
    context: Context,
    pos: Int,
    emitDeliveryTime: suspend (
        collector: FlowCollector<TimeSelectedModel>,
        value: T,
        anchorPoint: Point,
        position: Int,
        context: Context
    ) -> Unit
): Flow<TimeSelectedModel> {
    // Transform lets the emitter emit zero, one or many items for each value.
    return flow
        .transform { value ->
            emitDeliveryTime(this, value, anchorPoint, pos, context)
        }
}
