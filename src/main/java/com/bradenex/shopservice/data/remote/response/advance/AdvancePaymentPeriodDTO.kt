/*
 * Turns a paged advance-payment response into the AdvancePaymentPeriod model by passing the paging
 * fields through and converting each transaction and the optional extra info.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentPeriod
import com.google.gson.annotations.SerializedName

data class AdvancePaymentPeriodDTO(

    @SerializedName("size")
    val size: Int?,

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("totalAmount")
    val totalAmount: Long?,

    @SerializedName("content")
    val content: List<AdvancePaymentTransactionDTO>,

    @SerializedName("extraInfo")
    val extraInfo: ExtraInfoAdvanceDTO?


){
    /**
     * Keeps the order of content, so an empty list gives an empty list, and a null extraInfo stays
     * null.
     */
    fun convertToAdvancePaymentPeriod() : AdvancePaymentPeriod{
        return AdvancePaymentPeriod(
            size,
            currentPage,
            totalAmount,
            content.map {
                it.convertToAdvancePaymentTransaction()
            },
            extraInfo?.convertToModel()
        )
    }
}
