/*
 * Emits orderModel once after the print model is applied to it, or a single null when there is no
 * print model.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackagePrintModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Package?>.infoPrintPackage(
    packageModel: PackagePrintModel?,
    orderModel: Package
) {
    val emitFlow = if (packageModel != null) {
        // Copies the print info onto the order before emitting it
        packageModel.mapToPackage(orderModel)
        // The same orderModel instance that was passed in is emitted, not a copy.
        flowOf(orderModel)
    } else {
        flowOf(null)
    }

    this.emitAll(emitFlow)
}
