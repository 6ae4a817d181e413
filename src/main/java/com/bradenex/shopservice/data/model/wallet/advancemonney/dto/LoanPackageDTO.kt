/*
 * Converts a loan offer, an amount string plus its fee schedule, into a LoanPackageModel, using
 * FeeScheduleDTO to convert each schedule line.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.FeeScheduleModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.LoanPackageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoanPackageDTO (

    @SerializedName("loanAmount")
    @Expose
    var loanAmount: String? = "",
    @SerializedName("feeSchedule")
    @Expose
    var feeSchedule: List<FeeScheduleDTO>? = ArrayList(),

    ) {
    fun convertToLoanPackageModel() : LoanPackageModel {
        val loanPackage = LoanPackageModel()
        // A null amount becomes an empty string, and any other value is kept as received.
        loanPackage.loanAmount = this.loanAmount?.ifEmpty { "" } ?: ""
        // A null or empty schedule gives the model a fresh empty list, so listFeeSchedule is set
        // in both branches.
        if(this.feeSchedule.isNullOrEmpty()) {
            loanPackage.listFeeSchedule = ArrayList()
        }else {
            val listFeeSchedule = mutableListOf<FeeScheduleModel>()
            this.feeSchedule?.forEach {
                listFeeSchedule.add(it.convertToFeeScheduleModel())
            }
            loanPackage.listFeeSchedule = listFeeSchedule
        }
        return loanPackage
    }
}
