/*
 * Turns each upstream value into the time the user selects in a dialog. emit casts the value to
 * the current selection and passes it to showAnchorPickTimeDialog with the anchor point, the view
 * model's pick-time options and the BBS transport type and option. It then forwards the returned
 * selection downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeGcCollector(
    private val collector: FlowCollector<TimeSelectedModel>,
    private val viewModel: CreateOrderBbsViewModel,
    private val context: Context,
    private val anchorPoint: Point?,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a TimeSelectedModel throws ClassCastException here and fails the
        // whole flow.
        val timeSelected = value as TimeSelectedModel
        val data = showAnchorPickTimeDialog(
            context,
            anchorPoint,
            timeSelected,
            viewModel.pickTimeModels,
            TransportType.BBS,
            TransportOptionType.TYPE_BBS,
            true
        )
        collector.emit(data)

    }

}
