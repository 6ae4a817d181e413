/*
 * Holds a shop's bank account details, with every field nullable and mutable, and maps them into
 * two selection models. Each conversion reads the field values current at call time, so edits made
 * afterwards don't reach an already built result.
 */
package com.bradenex.shopservice.data.model.wallet.bank

data class BankAccountModel(
    var shopId: String? = null,
    var shopName: String? = null,
    var bankAccount: String? = null,
    var bankAccountName: String? = null,
    var bankName: String? = null,
    var bankCode: String? = null,
    var logo: String? = null,
    var branch: String? = null,
    var branchCode: String? = null,
    var branchCity: String? = null,
    var mainAccountType: Int? = null,
    var linkAccountId: Long? = null,
    var transferType: String? = null,
    var packageLevel: Int? = null,
) {
    /**
     * Keeps only the transfer-target fields, renamed with a toBank prefix, and passes
     * mainAccountType as ewalletAccountType; shop, logo and branch fields are dropped.
     */
    fun convertToBankSelectionModel(): BankSelectionModel {
        return BankSelectionModel(
            ewalletAccountType = mainAccountType,
            toBankAccount = bankAccount,
            toBankAccountName = bankAccountName,
            toBankName = bankName,
            toBankCode = bankCode,
            linkAccountId = linkAccountId
        )
    }

    /**
     * Passes bankName both whole and shortened, and turns linkAccountId into a string, or null
     * when it is unset.
     */
    fun convertToBankSelection(): BankSelection {
        // Keeps the text after the last hyphen, so "ABC Bank - XYZ" gives " XYZ" with its leading
        // space; a name without a hyphen stays whole, and a null name gives null.
        val short = bankName?.split("-")?.last()
        return BankSelection(
            bankFullName = bankName,
            bankName = short,
            branchName = branch,
            ownerName = bankAccountName,
            accountNumber = bankAccount,
            linkedAccount = linkAccountId?.toString(),
            logoUrl = logo,
            mainAccountType = mainAccountType,
            bankCode = bankCode,
            packageLevel = packageLevel
        )
    }
}
