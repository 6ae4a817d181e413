/*
 * Prints the third element of each triple as a second stamp and turns the outcome into a Boolean
 * for downstream. Unlike the pillar collector, the triple itself is not forwarded; only success or
 * failure is.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.sendrequireorder.pillar.data.StampModel
import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector

class PrintOrderStatusCollector(
    val collector: FlowCollector<Boolean>,
    val viewModel: OrderPillarViewModel,
) : FlowCollector<Triple<String, Package, String>> {
    override suspend fun emit(value: Triple<String, Package, String>) {
        // No second stamp to print: report success right away
        if (value.third.isNullOrEmpty()) {
            collector.emit(true)
        } else {
            viewModel.run {
                repository.printOrderPillar(StampModel().apply {
                    scaleId = getConfigMQTT()?.scaleId
                    stampImage = value.third
                    pkgOrder = value.second?.order
                }).also {
                    loading.value = false
                    it.exceptionOrNull()?.also {
                        showMessage(it.message)
                    }
                }.also {
                    // Emitted after loading is cleared and any error message shown; false means
                    // the repository result held a failure.
                    collector.emit(it.isSuccess)
                }
            }
        }
    }
}
