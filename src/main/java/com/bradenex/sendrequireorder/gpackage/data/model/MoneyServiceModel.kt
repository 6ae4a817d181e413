/*
 * Plain data holder for an order's money inputs as strings, a ShipMoneyModel, and flags for free
 * shipping, collection and loading.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel

/**
 * Amounts stay as strings here; isValid parses them before any numeric check.
 */
data class MoneyServiceModel(
    val uId: String? = null,
    var pickMoney: String? = null,
    var valueMoney: String? = null,
    val totalMoney: String? = null,
    val shipMoneyModel: ShipMoneyModel = ShipMoneyModel(),
    var isFreeShip: Boolean = false,
    val isPickMoney: Boolean = true,
    var clientId: String? = null,
    val insurance: String? = null,
    val refreshData: Boolean? = null,
    val isLoadingShipMoney: Boolean? = false
)
