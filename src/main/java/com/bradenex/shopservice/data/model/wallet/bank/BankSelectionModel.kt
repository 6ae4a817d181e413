/*
 * Mutable holder for a destination bank account and an optional linked-account id.
 */
package com.bradenex.shopservice.data.model.wallet.bank

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class BankSelectionModel (
    var ewalletAccountType: Int? = null,
    var toBankAccount: String? = null,
    var toBankAccountName: String? = null,
    var toBankName: String? = null,
    var toBankCode: String? = null,
    var linkAccountId: Long? = null
)
