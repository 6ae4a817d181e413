package com.bradenex.model.remote.ewallet.utilities.payment

/**
 * One payment service of the wallet's "payment" category. Only status "active" services are
 * offered, in the order of order; message is what the screen shows for a service that is not.
 */
class Utility {
    var code: String = ""
    var name: String = ""
    var status: String = ""
    var order: Int = 0
    var message: String? = null
    @JvmField
    var isSelected: Boolean = false
}
