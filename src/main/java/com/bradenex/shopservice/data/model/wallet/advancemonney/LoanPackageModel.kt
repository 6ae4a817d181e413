/*
 * Holds a loan amount as a string plus a mutable list of FeeScheduleModel rows.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class LoanPackageModel(
    var loanAmount: String? = "",
    var listFeeSchedule: MutableList<FeeScheduleModel>? = mutableListOf()
)
