package com.bradenex.shopservice.data.model.wallet.bank

/** The bank account the shop is paid to. */
class ShopBankModel : java.io.Serializable {
    var bankAccount: String? = null
    var bankAccountName: String? = null
    var bankName: String? = null
    var bankBranch: String? = null
    var bankBranchCity: String? = null
    var bankBranchName: String? = null
    var bankCode: String? = null
    var shopName: String? = null
    var shortBank: String? = null

    /** The shop's payout account as the withdraw screen's selection (no link id: it is no linked account). */
    fun convertToBankSelectionModel(): BankSelectionModel {
        return BankSelectionModel(
            toBankAccount = bankAccount,
            toBankAccountName = bankAccountName,
            toBankName = bankName,
            toBankCode = bankCode
        )
    }
}
