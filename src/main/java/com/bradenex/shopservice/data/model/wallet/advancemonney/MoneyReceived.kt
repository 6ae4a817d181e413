/*
 * Wraps one received-money value as a nullable string that starts empty.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class MoneyReceived(
    var moneyReceived: String? = ""
)
