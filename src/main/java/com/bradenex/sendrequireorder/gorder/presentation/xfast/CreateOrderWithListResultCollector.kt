/*
 * Adapts a collector of result lists so that it can receive request/result pairs. For each pair it
 * passes on the shared result list instead, so the pair's own content never reaches the downstream
 * collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListResultCollector(
    private val collector: FlowCollector<List<ResultPackageModel>>,
    private val listResultOrder: MutableList<ResultPackageModel>
) : FlowCollector<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>> {
    // Re-emits the accumulated result list for every processed order
    override suspend fun emit(value: Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>) {
        // The same mutable list object is emitted every time, not a copy, so a downstream that
        // keeps an earlier emission will see entries added later.
        collector.emit(listResultOrder)
    }

}
