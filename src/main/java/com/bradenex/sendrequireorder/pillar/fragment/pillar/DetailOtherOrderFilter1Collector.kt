/*
 * Checks each incoming package before it reaches the downstream collector: a null package, or one
 * whose order is null or empty, is dropped.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector

internal class DetailOtherOrderFilter1Collector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: OrderPillarViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val order = value as Package?
        val isDataValid = !order?.order.isNullOrEmpty()

        // Rejecting resets both flags to false and shows a fixed message; for example, an order of
        // "" ends here.
        if (!isDataValid) {
            viewModel._mIsLockAction.value = false
            viewModel.loading.value = false
            viewModel.showMessage("Thông tin đơn hàng không hợp lệ!")
        }

        if (isDataValid) {
            collector.emit(value)
        }
    }
}
