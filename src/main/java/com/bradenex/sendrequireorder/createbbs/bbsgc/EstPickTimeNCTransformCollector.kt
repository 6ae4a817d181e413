/*
 * Turns each incoming time list into the anchor pick-time dialog's result for the BBS transport
 * type and emits that result downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class EstPickTimeNCTransformCollector(
    private val downstream: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreateOrderBbsGCViewModel,
): FlowCollector<List<TimeModel>> {
    override suspend fun emit(value: List<TimeModel>) {
        // The view model's pick time at index 0 is read again on each emit. The list is copied
        // into a new mutable list, and a null context yields a null output that is still emitted.
        val output = context?.showAnchorPickTimeDialog(
            anchorPoint,
            viewModel.getPickTime(0),
            value.toMutableList(),
            TransportType.BBS
        )
        downstream.emit(output)
    }
}
