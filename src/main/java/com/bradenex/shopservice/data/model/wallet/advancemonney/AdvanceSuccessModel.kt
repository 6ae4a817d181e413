/*
 * Carries a transaction code, loan time, content, shop bank account details, real amount and
 * message, each nullable and defaulting to empty or zero.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class AdvanceSuccessModel(
    var transCode: String? = "",
    var loanAt: String? = "",
    var content: String? = "",
    var shopName: String? = "",
    var shopBankAccountName: String? = "",
    var shopBankAccountNo: String? = "",
    var realAmount: Long? = 0L,

    var message: String? = ""
)
