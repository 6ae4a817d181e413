/*
 * Appends true to the given status list once per call and never reads the receiver item.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

internal suspend fun FeeShipItemModel.markFeeShipPosition(
    listStatusFeeShip: MutableList<Boolean>
) {
    listStatusFeeShip.add(true)
}
