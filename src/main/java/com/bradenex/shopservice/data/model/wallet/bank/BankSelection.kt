/*
 * Mutable holder for one bank account's names, account number, logo URL and bank code.
 */
package com.bradenex.shopservice.data.model.wallet.bank

/**
 * Every field is nullable; packageLevel and defaultBank default to 0, and the rest default to
 * null.
 */
data class BankSelection (
    var bankName: String? = null,
    var bankFullName: String? = null,
    var branchName: String? = null,
    var ownerName: String? = null,
    var accountNumber: String? = null,
    var linkedAccount: String? = null,
    var logoUrl: String? = null,
    var mainAccountType: Int? = null,
    var bankCode: String? = null,
    var packageLevel: Int? = 0,
    var defaultBank: Int? = 0,
)
