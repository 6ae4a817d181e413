package com.bradenex.model.remote.ewallet.utilities.payment

/**
 * A utility category (such as "payment") and the services it offers (children).
 */
class PaymentUtility {
    var children: List<Utility> = emptyList()
}
