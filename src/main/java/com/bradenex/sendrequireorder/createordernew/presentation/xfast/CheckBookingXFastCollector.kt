/*
 * Turns each XfastDelivery into one RequestParam for the XFast booking check. It merges fields
 * from the delivery's customer, the optional pickup address and the earlier XFastDTO, then passes
 * the param downstream. The view model's mServiceType and the realBooking flag choose the booking
 * type and which delay dates are sent.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.gpackage.data.model.getParamCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.paramCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

class CheckBookingXFastCollector(
    private val collector: FlowCollector<RequestParam>, private val pickup: XfastPickup?,
    private val dto: XFastDTO?,private val realBooking:Boolean,private val model: XfastCreateOrderViewModel
) : FlowCollector<XfastDelivery> {
    override suspend fun emit(value: XfastDelivery) {
        val orderDelivery = value.orderDelivery
        val itemDelivery=orderDelivery.customer
        val itemPickup=pickup?.pickAddress
        val param = RequestParam()
        // The booking_id is sent only when the DTO has a non-empty id other than "0", so a DTO
        // with bookingId "0" gives a request with no booking_id.
        if (!dto?.bookingId.isNullOrEmpty()) {
            if(dto!!.bookingId != "0")
                param.addParam("booking_id", dto!!.bookingId)
        }
        // Nếu là tạo thật -> is_tmp_booking = false
        param.addParam("is_tmp_booking", if (realBooking) 0 else 1)
        // Customer and pickup fields are merged after the booking flags.
        param.param.putAll(itemDelivery.getParamCheckBookingXFast())
        if (itemPickup != null) {
            itemPickup.paramCheckBookingXFast?.let {
                param.param.putAll(it)
            }
        }
        // XFAST_NOW gives booking_type 0, and every other service type gives 1.
        param.addParam("booking_type", if (model.mServiceType != XfastServiceType.XFAST_NOW) 1 else 0)
        param.addParam("is_real_booking", if (realBooking) 1 else 0)
        // Delay dates are added only for a real booking, and a temporary check sends none.
        if(realBooking)
        {
            // XFAST_NOW sends the DTO's own pick and deliver delay dates. Other service types send
            // pickingFrom for both keys, so both dates are the same.
            if(model!!.mServiceType == XfastServiceType.XFAST_NOW)
            {
                param.addParam("date_to_delay_pick", dto?.dateToDelayPick)
                param.addParam("date_to_delay_deliver", dto?.dateToDelayDeliver)
            }
            else
            {
                param.addParam("date_to_delay_pick", dto?.pickingFrom)
                param.addParam("date_to_delay_deliver", dto?.pickingFrom)
            }
        }

        collector.emit(param)
    }
}
