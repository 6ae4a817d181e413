/*
 * Holds the JSON result of a completed advance, with keys bound to fields through SerializedName,
 * and turns it into an AdvanceSuccessModel for the rest of the app. The conversion copies values
 * straight across, so callers can read the model instead of the DTO.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.AdvanceSuccessModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdvanceSuccessDTO (
    @SerializedName("transCode")
    @Expose
    val transCode: String? = "",
    @SerializedName("loanAt")
    @Expose
    val loanAt: String? = "",
    @SerializedName("content")
    @Expose
    val content: String? = "",
    @SerializedName("shopName")
    @Expose
    val shopName: String? = "",
    @SerializedName("shopBankAccountName")
    @Expose
    val shopBankAccountName: String? = "",
    @SerializedName("shopBankAccountNo")
    @Expose
    val shopBankAccountNo: String? = "",
    @SerializedName("realAmount")
    @Expose
    val realAmount: Long? = 0,
    @SerializedName("message")
    @Expose
    val message: String? = "",
) {
    /**
     * Copies all eight fields by name without checks, so a field that arrived as JSON null stays
     * null in the model.
     */
    fun convertToAdvanceSuccessModel(): AdvanceSuccessModel {
        return AdvanceSuccessModel(
            transCode = this.transCode,
            loanAt = this.loanAt,
            content = this.content,
            shopName = this.shopName,
            shopBankAccountName = this.shopBankAccountName,
            shopBankAccountNo = this.shopBankAccountNo,
            realAmount = this.realAmount,
            message = this.message
        )
    }
}
