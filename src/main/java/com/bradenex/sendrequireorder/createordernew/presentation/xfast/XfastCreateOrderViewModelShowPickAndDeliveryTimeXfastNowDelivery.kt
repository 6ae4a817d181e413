/*
 * Replaces one delivery with a copy carrying new XFast data and tag products, then publishes the
 * list.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

/**
 * Update delivery state with XFast and tag products
 */
fun XfastCreateOrderViewModel.updateXFastDelivery(
    position: Int,
    th: XFastDTO,
    values: List<TagProductModel>
) {
    // Edits a copy, not the published list.
    val copyDeliveries =
        _xfastDeliveryState.value.toMutableList()
    // Position must be a valid index or this throws.
    val deliveryModel = copyDeliveries[position]
    val orderDelivery = deliveryModel.orderDelivery
    copyDeliveries[position] =
        deliveryModel.copy(
            xFastDTO = th,
            listTagProduct = values,
        )
    updateListDelivery(copyDeliveries)
}
