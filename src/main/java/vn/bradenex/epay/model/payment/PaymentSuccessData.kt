/*
 * Holds details of a completed payment; every field has a default, so it can be built with no
 * arguments.
 */
package vn.bradenex.epay.model.payment

data class PaymentSuccessData(
    var transactionId: String = "",
    var transDate: Long = 0,
    var receiver: String = "",
    var customer: String = "",
    var customerId: String = "",
    var address: String = "",
    var period: String = "",
)
