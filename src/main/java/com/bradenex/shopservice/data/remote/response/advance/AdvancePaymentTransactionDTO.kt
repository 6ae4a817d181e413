/*
 * Turns one advance-payment installment from the response into an AdvancePaymentTransaction,
 * building its display strings from the raw fields.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTransaction
import com.bradenex.shopservice.data.utils.formatMoney
import com.google.gson.annotations.SerializedName

data class AdvancePaymentTransactionDTO(


    @SerializedName("idUserLoanPeriod")
    val idUserLoanPeriod : Int?,

    @SerializedName("idUserLoan")
    val idUserLoan : Int?,

    @SerializedName("periodTransCode")
    val periodTransCode: String?,

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("statusName")
    val statusName: String?,

    @SerializedName("dueDate")
    val dueDate: String?,

    @SerializedName("loanAt")
    val loanAt: String?,

    @SerializedName("outstandingLoan")
    val outstandingLoan: Boolean?

) {
    /**
     * Null parts become empty text, so periodTransCode "P1" with a null amount gives "P1 / ". Dots
     * in the formatted amount become commas, the due date gets a fixed label in front, and
     * outstandingLoan falls back to false. idUserLoan is not passed on.
     */
    fun convertToAdvancePaymentTransaction() = AdvancePaymentTransaction(
        idUserLoanPeriod,
        (periodTransCode ?: "") + " / " + (amount?.formatMoney()?.replace(".", ",") ?: ""),
        loanAt ?: "",
        "Hạn trả ${dueDate ?: ""}",
        statusName ?: "",
        status,
        outstandingLoan ?: false
    )

}
