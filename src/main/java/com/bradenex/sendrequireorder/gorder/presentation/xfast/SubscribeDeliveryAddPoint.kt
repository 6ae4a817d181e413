/*
 * Turns an add-point action into a flow and emits all of its values into the receiving collector.
 * Adding a customer emits whatever the view model's point-error check produces. The
 * deliver-to-shop button flips the service package flag and then emits a single true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointState
import com.bradenex.sendrequireorder.gorder.presentation.action.GAddPointStateType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.subscribeDeliveryAddPoint(
    viewModel: GCreateXfastOrderViewModel,
    pair: Pair<GAddPointState, Any>
) {
    // The when is used as a value, so every GAddPointStateType case needs a branch here.
    emitAll(
        when (pair.first.action) {
            GAddPointStateType.ADD_CUSTOMER -> {
                viewModel.checkPointError()
            }

            GAddPointStateType.CLICK_BTN_DELIVER_SHOP -> {
                // Toggle delivery to shop on the current service package
                val copy = viewModel._servicePackageType.value.copy(
                    isDeliverToShop = !viewModel._servicePackageType.value.isDeliverToShop
                )
                viewModel.updateService(copy)
                flowOf(true)
            }
        }
    )
}
