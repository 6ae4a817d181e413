/*
 * Runs the booking check with the flag on and the given DTO, pairs each result with the tag
 * products, and writes both into that delivery.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

/**
 * Zip XFast with delivery flow
 */
suspend fun XfastCreateOrderViewModel.emitXFastWithDelivery(
    collector: FlowCollector<Any?>,
    context: Context?,
    xfastPickup: XfastPickup,
    position: Int,
    dto: XFastDTO?
) {
    // Zip pairs items in order and ends with the shorter flow; each emitted item is Unit.
    collector.emitAll(
        checkBookingXFastWithPosition(
            context,
            true,
            dto,
            xfastPickup,
            position
        ).zip(
            getListTagProduct()
        ) { th, values ->
            updateXFastDelivery(position, th, values)
        }
    )
}
