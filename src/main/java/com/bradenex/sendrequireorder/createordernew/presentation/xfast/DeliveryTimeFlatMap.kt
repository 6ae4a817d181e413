/*
 * Fetches the XFast delivery time from the view model's package repository with the given params
 * and forwards the results into the supplied collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun XfastCreateOrderViewModel.flatMapDeliveryTime(
    collector: FlowCollector<Result<TimeDTO>>,
    param: RequestParam,
){
    val flow = flowFromSuspend {
        packageRepository.getDeliverTimeXFast(params = param)
    }
    // emitAll collects the built flow into this collector and suspends until that flow completes.
    collector.emitAll(flow = flow)
}
