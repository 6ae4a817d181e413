/*
 * Shows a pick-time dialog for one delivery row each time the upstream flow emits, and forwards
 * the dialog's result downstream. For each value, the time is cast to TimeSelectedModel and the
 * deliveryTimeList for the row at position is read from the view model's current delivery state;
 * both are passed to showAnchorPickTimeDialog.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

class ShowDeliveryTimeNormalCollector(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val anchorPoint: Point?,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position:Int,
    private val context: Context?
) :
    FlowCollector<Any?> {
    /**
     * position must be a valid index into deliveryState.value, or the list read below throws.
     */
    override suspend fun emit(value: Any?) {
        // A null value passes the cast as no prior selection, but any non-null value that is not a
        // TimeSelectedModel throws ClassCastException.
        val timeSelected = value as TimeSelectedModel?
        anchorPoint?.let {point ->
            val deliveryTimeList = viewModel.deliveryState.value[position].deliveryTimeList
            // Without a context no dialog can be shown, so null is emitted
            val returnValue = context?.showAnchorPickTimeDialog(
                point,
                timeSelected,
                deliveryTimeList,
                TransportType.BBS,
                TransportOptionType.TYPE_BBS,
                false
            )
            // When anchorPoint is null the let block is skipped, so this input produces no
            // emission at all.
            collector.emit(returnValue)
        }
    }
}
