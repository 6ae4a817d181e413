/*
 * Forwards every item of the booking check for one position into the collector, with the flag off
 * and no XFast DTO.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Booking XFast now flow
 */
suspend fun XfastCreateOrderViewModel.emitBookingXFastNow(
    collector: FlowCollector<Any?>,
    context: Context?,
    xfastPickup: XfastPickup,
    position: Int
) {
    // Suspends until the checked flow completes.
    collector.emitAll(
        checkBookingXFastWithPosition(
            context,
            false,
            null,
            xfastPickup,
            position
        )
    )
}
