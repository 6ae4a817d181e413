/*
 * Groups fee and payment terms, a period rule and an amount with a mutable list of loan packages
 * that starts empty.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class ServiceFeeModel(
    var feeTerm: String? = "",
    var periodRule: String? = "",
    var loanPackage: MutableList<LoanPackageModel>? = mutableListOf(),
    var paymentTerm: String? = "",
    var amount: Long? = 0,
)
