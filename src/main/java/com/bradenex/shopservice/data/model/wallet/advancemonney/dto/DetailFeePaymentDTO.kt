/*
 * Turns per-month payment JSON and optional bank details into a DetailFeePaymentModel, handing
 * each nested object to its own DTO converter.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.DetailFeePaymentModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.PaymentDate
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DetailFeePaymentDTO(
    @SerializedName("perMonthAmounts")
    @Expose
    val perMonthAmount: List<PaymentDateDTO> = ArrayList(),
    @SerializedName("bankInfo")
    @Expose
    val bankInfo: BankInfoDTO? = null
    ) {

    fun convertToDetailPaymentModel() : DetailFeePaymentModel {
        return DetailFeePaymentModel().apply {
            // Each entry is converted in the order received, so lisPaymentDate keeps the server's
            // order, and an empty array gives an empty list.
            val list = mutableListOf<PaymentDate>()
            perMonthAmount.forEach { paymentDate ->
                list.add(paymentDate.convertToPaymentDateModel())
            }
            lisPaymentDate = list
            // Absent bank info leaves the model's bankInfo null instead of an empty BankInfo.
            bankInfo = this@DetailFeePaymentDTO.bankInfo?.convertToBankInfo()
        }
    }
}
