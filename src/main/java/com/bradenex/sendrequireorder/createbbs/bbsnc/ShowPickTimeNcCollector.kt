/*
 * Turns each emitted delivery list into a pickup-time choice. It reads the current pick time from
 * the view model, shows an anchored pick-time dialog for BBS transport, and forwards whatever
 * selection comes back downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPickTimeNcCollector(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val viewModel: CreateOrderBbsViewModel,
    private val context: Context?,
    private val anchorPoint: Point
) : FlowCollector<List<OrderDelivery>> {
    override suspend fun emit(value: List<OrderDelivery>) {
        val pickTime = viewModel.getPickTime()
        // Without a context no dialog is shown and null is emitted.
        val pickTimeSelected: TimeSelectedModel? = context?.run {
            showAnchorPickTimeDialog(
                anchorPoint,
                pickTime,
                value.toMutableList(),
                TransportType.BBS
            )
        }
        // Exactly one value goes out per incoming list, null included, so downstream has to handle
        // null.
        collector.emit(pickTimeSelected)
    }
}
