/*
 * Wraps one service-fee value as a nullable string that starts empty.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class ServiceFee(
    var serviceFee: String? = "",
)
