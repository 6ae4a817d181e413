/*
 * Gson-mapped transfer object for one transaction, converted into the mutable
 * AdvancePaymentTransaction model.
 */
package vn.bradenex.epay.model.advance.dto

import com.google.gson.annotations.SerializedName

import vn.bradenex.epay.model.advance.AdvancePaymentTransaction

data class AdvancePaymentTransactionDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("periodTransCode")
    val periodTransCode: String?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("dueDate")
    val dueDate: String?
) {
    /**
     * Maps periodTransCode to transCode and turns a null amount into 0, while isSelect keeps its
     * false default.
     */
    fun convertToAdvancePaymentTransaction(): AdvancePaymentTransaction {
        return AdvancePaymentTransaction(
            this.id,
            this.periodTransCode,
            this.amount ?: 0,
            this.dueDate
        )
    }
}
