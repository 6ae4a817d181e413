/*
 * Pairs an account name and account number text with a nullable confirmation flag that defaults to
 * false.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class BankInfo(
    var accountName: String? = "",
    var accountNoInfo: String? = "",
    var isConfirm: Boolean? = false
)
