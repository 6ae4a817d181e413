/*
 * Feeds a flow of create requests paired with their results into a CreateOrderWithListCollector,
 * which gets the downstream list collector and the given result list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderWithListResultTransform(

    private val source: Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>>,
    private val listResultOrder: List<ResultPackageModel>,
) {
    /**
     * Suspends until the source flow completes; as an operator it can be called as
     * transform(collector).
     */
    suspend operator fun invoke(collector: FlowCollector<List<ResultPackageModel>>) {
        source.collect(CreateOrderWithListCollector(collector, listResultOrder))
    }
}
