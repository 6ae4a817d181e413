/*
 * Turns a stream of request/result pairs into a stream of result lists: each arriving pair causes
 * the list given at construction to be emitted. Downstream therefore receives that list's current
 * contents, not the individual pair.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListCollector(
    private val collector: FlowCollector<List<ResultPackageModel>>,

    private val listResultOrder: List<ResultPackageModel>
) : FlowCollector<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>> {

    override suspend fun emit(value: Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>) {

        collector.emit(listResultOrder)
    }
}
