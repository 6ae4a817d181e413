/*
 * Turns each pick address from the source flow into a BBS pick-time request param that carries the
 * total product weight. The weight is read from the view model's delivery state when each address
 * arrives. Nothing runs until this flow is collected.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.pickTimeBbsParams
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Chuyen dia chi lay hang thanh param lay thoi gian BBS, kem tong khoi luong cac don.
internal class PickTimeParamFlow(
    private val source: Flow<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
) : Flow<RequestParam> {
    override suspend fun collect(
        collector: FlowCollector<RequestParam>,
    ) {
        // A later change to bbsDeliveryState emits nothing by itself. A null weight adds 0.0, so
        // weights 1.5 and null give 1.5.
        source.collect { pickAddress ->
            val totalProductWeight =
                viewModel.bbsDeliveryState.value.sumOf { it.productModel.originalWeight?.toDoubleDefault() ?: 0.0 }
            val param =
                pickAddress.pickTimeBbsParams(
                    totalProductWeight,
                )
            // Emits one param per address, in source order.
            collector.emit(param)
        }
    }
}
