package com.bradenex.shopservice.data.model.wallet.bank

/** The bank account the shop is paid to. */
class ShopBankModel {
    var bankAccount: String? = null
    var bankAccountName: String? = null
    var bankName: String? = null
    var bankBranch: String? = null
    var bankBranchCity: String? = null
    var bankBranchName: String? = null
    var bankCode: String? = null
    var shopName: String? = null
    var shortBank: String? = null
}
