/*
 * Each selected time that arrives while an anchor point exists opens the anchored pick-time dialog
 * for the BBS delivery at the stored position, and the dialog's returned value is emitted
 * downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

internal class ShowDeliveryTimeGcTransformCollector<T>(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val anchorPoint: Point?,
    private val viewModel: CreateOrderBbsViewModel,
    private val position: Int,
    private val context: Context?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Incoming values are narrowed here from the generic type to TimeSelectedModel.
        val pickTime = value as TimeSelectedModel
        // With no anchor point, nothing is emitted for this value.
        anchorPoint?.let {
            // The delivery at this position supplies the time list that the dialog offers.
            val delivery = viewModel.bbsDeliveryState.value?.get(position) as OrderDelivery
            // When the context is null, null is emitted.
            collector.emit(context?.showAnchorPickTimeDialog(it, pickTime, delivery.deliveryTimeList, TransportType.BBS, TransportOptionType.TYPE_BBS, false))
        }
    }
}
