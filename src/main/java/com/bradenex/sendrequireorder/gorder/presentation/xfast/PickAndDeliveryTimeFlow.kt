/*
 * Saves the XFast time choice on one delivery, then recomputes the shipping fee for that position
 * only.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO

internal fun GCreateXfastOrderViewModel.pickAndDeliveryTimeFlow(dto: XFastDTO?, position: Int) =
    deliveryState.value.toMutableList().run {
        val dvry = this[position]
        dvry.customer
        this[position] = dvry.copy(
            xFastDTO = dto
        )
        updateListDelivery(this)
        getFeeShipWithPositionNormal(
            listPosition = listOf(position),
            pickAddress = getPickAddress()
        )
    }
