/*
 * Turns each emitted list of pick times into one user choice through a dialog anchored at a point,
 * using the first pickup's current time.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

// Shows the pick-time dialog for each list of times and forwards the chosen time (null without a context).
class PickTimeCollector(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<List<TimeModel>> {
    override suspend fun emit(value: List<TimeModel>) {
        // Because context?.run yields null when there is no context, downstream still gets exactly
        // one emission per list.
        collector.emit(context?.run {
            // Index 0 is the first pickup; its current time is handed to the dialog with the
            // options.
            val originPickTime = viewModel.getPickTime(0)
            // The dialog gets a new mutable list, so the upstream list object is not passed on.
            val timeSelectedModelsModify = value.toMutableList()
            this.showAnchorPickTimeDialog(anchorPoint, originPickTime, timeSelectedModelsModify, TransportType.BBS)
        })
    }
}
