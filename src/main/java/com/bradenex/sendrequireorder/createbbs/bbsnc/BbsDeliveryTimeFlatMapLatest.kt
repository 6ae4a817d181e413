/*
 * Given a request parameter, it wraps a call to BbsDeliveryTimeGC5(viewModel, it)() in
 * flowFromSuspend and re-emits everything that flow produces into the supplied collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class BbsDeliveryTimeFlatMapLatest(
    private val viewModel: CreateOrderBbsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: RequestParam) =
        flowFromSuspend { BbsDeliveryTimeGC5(viewModel, it)() }
            .let {
                collector.emitAll(it)
            }

}
