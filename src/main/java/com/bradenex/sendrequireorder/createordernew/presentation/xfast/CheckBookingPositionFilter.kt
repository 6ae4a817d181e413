/*
 * Wraps the upstream in a Flow that collects through CheckBookingPositionFilterCollector, so each
 * value passes only while the view model's delivery list has an entry at the position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckBookingPositionFilter(
    private val upstream: Flow<Int>,
    private val model: XfastCreateOrderViewModel,
    private val position: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CheckBookingPositionFilterCollector(collector, model, position))
    }
}
