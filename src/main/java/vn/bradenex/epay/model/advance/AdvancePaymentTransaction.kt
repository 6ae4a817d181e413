/*
 * Mutable model of one advance payment transaction, carrying a selection flag.
 */
package vn.bradenex.epay.model.advance

data class AdvancePaymentTransaction(
    var id: Int?,
    var transCode: String?,
    var amount: Long = 0,
    var dueDate: String?,
    var isSelect: Boolean = false
)
