/*
 * Turns each upstream time selection into the result of the anchor pick-time dialog and forwards
 * that result downstream. The time list comes from the view model's delivery state at a fixed
 * position.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCTransformCollector(
    private val downstream: FlowCollector<TimeSelectedModel?>,
    private val anchorPoint: Point?,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int,
    private val context: Context?,
) : FlowCollector<TimeSelectedModel?> {
    override suspend fun emit(value: TimeSelectedModel?) {
        // Without an anchor point the value is dropped and nothing reaches downstream.
        val anchor = anchorPoint ?: return
        // Reads the state at each emit, so the latest list is used; a position past the list's end
        // throws.
        val timeList = viewModel.bbsDeliveryState.value[position].deliveryTimeList
        // A null context skips the dialog and leaves output null, which is still emitted.
        val output = context?.showAnchorPickTimeDialog(
            anchor,
            value,
            timeList,
            TransportType.BBS,
            TransportOptionType.TYPE_BBS,
            false
        )
        downstream.emit(output)
    }
}
