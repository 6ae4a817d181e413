/*
 * Turns each triple of deliveries, pickup and session into a stream of pairs of session and
 * package results. It asks the view model to create the orders and forwards every value of that
 * request flow downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CreateOrderFlatMapLatest(
    private val viewModel: GCreateBbsOrderViewModel,
) {
    suspend fun transform(
        `$this$transformLatest`: FlowCollector<Pair<SessionBBSResponse?, List<ResultPackageModel>?>>,
        triple: Triple<List<GOrderDeliver>, GOrderPickup, SessionBBSResponse?>
    ) {
        val request = viewModel.createOrderWithList(triple.first, triple.second, triple.third)
        // emitAll suspends until the request flow completes and relays each pair in its original
        // order.
        `$this$transformLatest`.emitAll(request)
    }
}
