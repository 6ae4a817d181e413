/*
 * Wraps a nullable list of Bank entries that defaults to null, not empty.
 */
package com.bradenex.shopservice.data.model.wallet.bank

data class BankDataModel(
    val bank:List<Bank>? = null
)
