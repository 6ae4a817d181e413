/*
 * Adds a true entry to the caller-supplied list on every call, whatever the model holds.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

internal class FeeShipStatusAction(
    private val listStatusFeeShip: MutableList<Boolean>
) {
    suspend operator fun invoke(model: FeeShipItemModel) {
        listStatusFeeShip.add(true)
    }
}
