package com.bradenex.model.remote.ewallet.utilities.insurance

/**
 * Result of a hospital or accident insurance purchase.
 * success is false when the purchase failed; message then holds the server's reason.
 */
class Insurance {
    var accTransId: Long = 0L
    var transactionId: Long = 0L
    var amount: Long = 0L
    var fee: Long = 0L
    var balance: Long = 0L
    var transDate: Long = 0L
    var description: String = ""
    var sender: String = ""
    var receiver: String = ""
    var message: String? = null
    var success: Boolean = false
    val isSuccess: Boolean get() = success
}
