/*
 * Converts each value from an upstream flow into a pick-time choice made in a dialog. The value is
 * cast to a list of TimeModel and shown in a pick-time dialog anchored at anchorPoint for the BBS
 * transport type. The view model's current pick time is preselected, and the dialog's result is
 * forwarded to the wrapped collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

class EstPickTimeCollector<T>(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: GCreateBbsOrderViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a List throws ClassCastException here, because T is not
        // constrained by the class.
        val pickTime = value as List<*>
        // Without a context no dialog is shown and null is emitted
        collector.emit(context?.let {
            val currentPopupSelected = viewModel.getPickTime()
            @Suppress("UNCHECKED_CAST")
            it.showAnchorPickTimeDialog(
                anchorPoint, currentPopupSelected,
                (pickTime as List<TimeModel>).toMutableList(), transportType = TransportType.BBS
            )
        })
    }
}
