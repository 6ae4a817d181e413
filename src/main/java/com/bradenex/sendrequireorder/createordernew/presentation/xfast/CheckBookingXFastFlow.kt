/*
 * Wraps a Flow of XfastDelivery so that, on each collect, every upstream delivery reaches the
 * downstream collector as one RequestParam built by CheckBookingXFastCollector. The pickup, DTO,
 * flag and view model are fixed when the flow is built.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckBookingXFastFlow(
    private val source: Flow<XfastDelivery>, private val pickup: XfastPickup?, private val dto: XFastDTO?,
    private val realBooking:Boolean,private val model: XfastCreateOrderViewModel) : Flow<RequestParam> {
    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        source.collect(CheckBookingXFastCollector(collector, pickup ,dto,realBooking,model))
    }
}
