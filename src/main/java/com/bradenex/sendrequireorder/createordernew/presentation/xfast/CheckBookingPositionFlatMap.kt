/*
 * For each request parameter, runs a CheckBookingXFastCall with the view model inside
 * flowFromSuspend and re-emits all values of that flow to the collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CheckBookingPositionFlatMap(private val model: XfastCreateOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, param: RequestParam) {
        val upstream = flowFromSuspend { CheckBookingXFastCall(model, param)() }
        collector.emitAll(upstream)
    }
}
