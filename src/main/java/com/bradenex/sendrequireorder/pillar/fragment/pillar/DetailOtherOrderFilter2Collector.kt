/*
 * Blocks a package whose order matches an entry in originList, resetting the lock and loading
 * flags with a message; other packages pass downstream unchanged.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector

internal class DetailOtherOrderFilter2Collector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: OrderPillarViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val order = value as Package?
        val existingOrder = viewModel.originList.firstOrNull { it.order == order?.order }

        val shouldBlockEmission = existingOrder != null

        if (shouldBlockEmission) {
            viewModel._mIsLockAction.value = false
            viewModel.loading.value = false
            viewModel.showMessage("Thông tin đơn hàng không hợp lệ!")
        } else {
            collector.emit(value)
        }
    }
}
