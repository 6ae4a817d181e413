/*
 * Produces delivery time results into a collector. For today it emits one locally built TimeDTO
 * that wraps the picked time. Otherwise it calls the repository through
 * DeliveryTimeNormalRequestLambda, first adding service_type to the shared request parameters when
 * the pick time's service type is 3.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.ChildTime
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeliveryTimeNormalCollectLambda(
    private val pickTime: TimeSelectedModel?,
    private val viewModel: GCreateXfastOrderViewModel,
    private val param: RequestParam
) {
    suspend operator fun invoke(collector: FlowCollector<Result<TimeDTO>>, isToday: Boolean) {
        if (isToday) {
            // Requires pickTime to be non-null on the today path, because `!!` throws otherwise. A
            // non-numeric id becomes a null id through toIntOrNull, and a null timeModel falls
            // back to an empty TimeModel.
            val defaultTimeIsToDayDefaultModel = pickTime!!.timeModel?.copy(
                times = arrayListOf(
                    ChildTime(
                        pickTime.id.toIntOrNull(),
                        pickTime.text
                    )
                )
            ) ?: TimeModel()
            val result = Result.success(
                TimeDTO(
                    arrayListOf(
                        defaultTimeIsToDayDefaultModel
                    )
                )
            )
            collector.emit(result)
        } else {
            if (pickTime?.serviceType == 3) {
                // This mutates the caller's TimeSelectedModel, so a later call with the same
                // object skips this branch.
                pickTime.serviceType = 0
                viewModel.getPickTime().serviceType?.let {
                    // The parameter is added only when the view model's pick time has a non-null
                    // service type.
                    param.addParam("service_type", it)
                }
            }
            // Forwards every value of the flow that flowFromSuspend builds around the request.
            collector.emitAll(flowFromSuspend { DeliveryTimeNormalRequestLambda(viewModel, param).invoke() })
        }
    }
}
