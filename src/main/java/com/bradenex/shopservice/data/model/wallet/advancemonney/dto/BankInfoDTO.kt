/*
 * Carries bank account details from JSON and converts them into a BankInfo that is filled in
 * through its setters.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.BankInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankInfoDTO(

    @SerializedName("accountName")
    @Expose
    var accountName: String? = "",
    @SerializedName("accountNoInfo")
    @Expose
    var accountNoInfo: String? = "",
    @SerializedName("isConfirm")
    @Expose
    var isConfirm: Boolean? = false
) {
    fun convertToBankInfo() : BankInfo{
        return BankInfo().apply {
            // The net effect of this chain is that null becomes an empty string and any other
            // value passes unchanged; isConfirm below is copied as is, null included.
            accountName = this@BankInfoDTO.accountName?.ifEmpty { "" } ?: ""
            accountNoInfo = this@BankInfoDTO.accountNoInfo?.ifEmpty { "" } ?: ""
            isConfirm = this@BankInfoDTO.isConfirm
        }
    }
}
