/*
 * Collects the flow of request/result pairs and hands each pair to a
 * CreateOrderWithListResultCollector. That collector ignores the pair and emits listResultOrder,
 * so what arrives downstream depends on what was added to that list beforehand.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListResult(
    private val flow: Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>>,
    private val listResultOrder: MutableList<ResultPackageModel>
) {
    suspend fun collect(collector: FlowCollector<List<ResultPackageModel>>) {
        flow.collect(CreateOrderWithListResultCollector(collector, listResultOrder))
    }

}
