/*
 * Turns one add-point event into a flow and forwards every value of that flow to the collector,
 * acting on the view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

inline class DeliveryAddPointFlatMapLatest(private val viewModel: GCreateBbsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Only the first element of the pair is read; the second is ignored.
        val (pickPoint) = value as Pair<GAddPointState, *>
        collector.emitAll(when (pickPoint.action) {
            GAddPointStateType.ADD_CUSTOMER ->  viewModel.checkPointError()
            GAddPointStateType.CLICK_BTN_DELIVER_SHOP -> {
                // Flips the current deliver-to-shop flag, stores a copy of the service package
                // with the new flag, then emits a single true.
                val toDeliver = viewModel._servicePackageType.value.isDeliverToShop.not()
                viewModel.updateService(viewModel._servicePackageType.value.copy(isDeliverToShop = toDeliver))
                flowOf(true)
            }
        })
    }
}
