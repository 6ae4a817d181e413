/*
 * Holds a limit amount and a debt amount, both defaulting to zero.
 */
package vn.bradenex.epay.model.advance

data class PaymentAvailableAmount(
    var limitAmount: Long = 0,
    var debtAmount: Long = 0
)
