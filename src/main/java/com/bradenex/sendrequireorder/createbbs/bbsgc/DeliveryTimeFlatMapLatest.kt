/*
 * Fetches the normal delivery time for BBS transport through the view model's package repository
 * and emits the outcome into the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeliveryTimeFlatMapLatest(
    private val viewModel: CreateOrderBbsGCViewModel
) {
    /**
     * The repository call runs again on every invoke, using that call's request parameters.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<TimeDTO?>>,
        param: RequestParam
    ) = collector.emitAll(
        flowFromSuspend { viewModel.packageRepository.getDeliverTimeNormal(param, TransportType.BBS) }
    )
}
