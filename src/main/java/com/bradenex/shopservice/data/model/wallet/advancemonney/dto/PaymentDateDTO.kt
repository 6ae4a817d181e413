/*
 * Holds one payment option as Gson reads it from JSON, with fields for description, amount, real
 * amount, fee, payment form and fee config id. convertToPaymentDateModel builds a new PaymentDate
 * from these values and replaces null strings and numbers with "" or 0, except for the id.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.PaymentDate
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentDateDTO(
    @Expose
    @SerializedName("description")
    val description: String? = "",
    @Expose
    @SerializedName("packageFeeConfigId")
    val packageFeeConfigId: Int?,
    @Expose
    @SerializedName("amount")
    val amount: Long? = 0,
    @Expose
    @SerializedName("formPayment")
    val formPayment: String? = "",
    @Expose
    @SerializedName("realAmount")
    val realAmount: Long? = 0,
    @Expose
    @SerializedName("fee")
    val fee: Long? = 0
) {
    fun convertToPaymentDateModel(): PaymentDate {
        val paymentDate = PaymentDate()
        // The JSON "amount" goes into paymentPerMonth. When amount is null, that field keeps
        // whatever value PaymentDate() gives it.
        amount?.let { paymentDate.paymentPerMonth = it }
        // Copied as is, so a null id stays null in the model.
        paymentDate.packageFeeConfigId = packageFeeConfigId
        // For example, a null description becomes "" and a null realAmount becomes 0.
        paymentDate.description = description ?: ""
        paymentDate.formPayment = formPayment ?: ""
        paymentDate.realAmount = realAmount ?: 0
        paymentDate.fee = fee ?: 0
        return paymentDate
    }
}
