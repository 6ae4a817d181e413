package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

// Marks one more fee-ship request as done, whatever the returned item is.
internal suspend fun addFeeShipStatus(feeShip: FeeShipItemModel, listStatus: MutableList<Boolean>) {
    // Each call appends exactly one true, so the list size counts calls.
    listStatus.add(true)
}
