package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

internal class CheckOrderDuplicateUpdate(
    private val list: MutableList<GOrderDeliver>,
    private val position: Int,
    private val delivery: GOrderDeliver,
    private val viewModel: GCreateXfastOrderViewModel
) {
    suspend fun invoke(result: Result<OrderDuplicate?>) {
        // A failed result stores null, the same as finding no duplicate; the position must be
        // inside list or the set throws.
        list[position] = delivery.copy(
            orderDuplicate = result.getOrNull()
        )
        viewModel.updateListDelivery(list)
    }
}
