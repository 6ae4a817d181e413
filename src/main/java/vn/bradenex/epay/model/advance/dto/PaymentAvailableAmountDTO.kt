/*
 * Gson-mapped pair of limit and debt amounts that converts into PaymentAvailableAmount.
 */
package vn.bradenex.epay.model.advance.dto

import com.google.gson.annotations.SerializedName

import vn.bradenex.epay.model.advance.PaymentAvailableAmount

data class PaymentAvailableAmountDTO(
    @SerializedName("limitAmount")
    var limitAmount: Long = 0,
    @SerializedName("debtAmount")
    var debtAmount: Long = 0
) {
    /**
     * Copies both values unchanged into a new PaymentAvailableAmount.
     */
    fun convertToPaymentAvailableAmount(): PaymentAvailableAmount {
        return PaymentAvailableAmount(
            this.limitAmount,
            this.debtAmount
        )
    }
}
