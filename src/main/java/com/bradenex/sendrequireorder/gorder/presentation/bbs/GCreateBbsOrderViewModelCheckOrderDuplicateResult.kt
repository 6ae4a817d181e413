/*
 * Stores a duplicate check result on one deliver and pushes the updated list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

internal fun GCreateBbsOrderViewModel.checkOrderDuplicateResult(
    list: MutableList<GOrderDeliver>,
    index: Int,
    deliver: GOrderDeliver,
    result: Result<OrderDuplicate>
) {
    // A failed result stores null, overwriting any earlier duplicate value.
    list[index] = deliver.copy(
        orderDuplicate = result.getOrNull()
    )
    updateListDelivery(list)
}
