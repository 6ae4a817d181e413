/*
 * Turns a cipher lookup result into print-ready packages: a usable cipher fetches package info
 * from the view model and applies each model to orderModel, otherwise one null is emitted.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherDTO
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FlowCollector<Package?>.infoPrintFlatMapLatest(
    result: Result<CipherDTO?>,
    viewModel: OrderPillarViewModel,
    orderModel: Package
) {
    val cipher = result.getOrNull()?.cipher
    // Needs both success and a non-empty cipher; a failure or a "" cipher emits null.
    val emitFlow = if (result.isSuccess && !cipher.isNullOrEmpty()) {
        // Newer models cancel the pending transform.
        viewModel.getPackageInfo(cipher).transformLatest<PackagePrintModel?, Package?> {
            infoPrintPackage(
                packageModel = it,
                orderModel = orderModel
            )
        }
    } else {
        flowOf(null)
    }

    this.emitAll(emitFlow)
}
