/*
 * Carries shipping cost text, amount and optional extra fees; every field may be null.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.shipmoney

data class ShipMoneyModel (
    var shipMoneyText: String?=null,
    var shipMoney: String?=null,
    var extFees: List<ExtFeesModel>?=null
        )
