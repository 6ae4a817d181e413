/*
 * Turns each emitted list of pickup time options into one nullable selection. It shows an anchored
 * pick-time dialog for BBS transport, preselects the view model's current pick time, and passes
 * the dialog's result downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcCollector(
    private val downstream: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<List<TimeModel>> {
    // Emits null without showing the dialog when there is no context
    override suspend fun emit(value: List<TimeModel>) {
        // The list is copied with toMutableList before it goes to the dialog, so the dialog gets
        // its own mutable list and not the one the upstream emitted.
        val listTimeModel = value
        (if (context == null) null
        else context.showAnchorPickTimeDialog(
            anchorPoint = anchorPoint,
            timeSelectedModel = viewModel.getPickTime(),
            items = listTimeModel.toMutableList(),
            transportType = TransportType.BBS
        )).run {
            // Downstream gets exactly one emission per upstream list, either the dialog's result
            // or null.
            downstream.emit(this)
        }
    }

}
