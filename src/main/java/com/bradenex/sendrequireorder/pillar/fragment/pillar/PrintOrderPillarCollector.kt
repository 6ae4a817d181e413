/*
 * Prints the first stamp image of each incoming triple through the view model's repository, then
 * passes the same triple downstream unchanged. Loading is cleared and any failure message shown
 * before forwarding.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.sendrequireorder.pillar.data.StampModel
import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector

class PrintOrderPillarCollector(
    val collector: FlowCollector<Triple<String, Package, String>>,
    val viewModel: OrderPillarViewModel,
) : FlowCollector<Triple<String, Package, String>> {
    override suspend fun emit(value: Triple<String, Package, String>) {
        viewModel.run {
            repository.printOrderPillar(StampModel().apply {
                scaleId = getConfigMQTT()?.scaleId
                stampImage = value.first
                pkgOrder = value.second?.order
            }).also {
                loading.value = false
                it.exceptionOrNull()?.also {
                    showMessage(it.message)
                }
            }
            // Forwarded even when the returned result holds a failure, so later stages still run.
            collector.emit(value)
        }
    }
}
