/*
 * Appends true to the shared status list on each call without reading the item, so the list grows
 * by one per fee item.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

internal class FeeShipPositionAdd(
    private val listStatusFeeShip: MutableList<Boolean>
) {
    suspend operator fun invoke(value: FeeShipItemModel) {
        listStatusFeeShip.add(true)
    }
}
