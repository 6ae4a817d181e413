/*
 * Reads one advance-payment tag, an optional id with its description, and converts it into an
 * AdvancePaymentTag.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTag
import com.google.gson.annotations.SerializedName

data class PaymentTagDTO(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("description")
    val description: String
) {
    /**
     * Passes id and description by position, and a null id stays null.
     */
    @Suppress("RedundantVoidReturnType")
    fun convertToAdvancePaymentTag() : AdvancePaymentTag = AdvancePaymentTag(
        id,
        description
    )
}
