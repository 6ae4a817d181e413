package com.bradenex.sendrequireorder.gpackage.data.mapper

import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ExtFeesModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney.ShipMoneyResponse

/** The ship money of a fee answer, its text and its extra fees; a missing answer gives none. */
fun ShipMoneyResponse?.covertShipToModel(): ShipMoneyModel {
    val response = this ?: return ShipMoneyModel()
    return ShipMoneyModel(
        shipMoneyText = response.shipMoneyText,
        shipMoney = response.shipMoney,
        extFees = response.extFees?.map {
            ExtFeesModel(type = it.type, amount = it.amount, display = it.display, title = it.title)
        }
    )
}
