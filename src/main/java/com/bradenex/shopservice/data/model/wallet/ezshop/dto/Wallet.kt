/*
 * Maps wallet flags and a wallet id from JSON through Gson key names, leaving each field null when
 * its key is absent.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("force_wallet") val forceWallet: Int? = null,
    @SerializedName("wallet_id") val walletId: String? = null,
    @SerializedName("wallet_enable") val walletEnable: Int? = null,
    @SerializedName("block_audit_wallet") val blockAuditWallet: Boolean? = null,
    @SerializedName("wallet_active") val walletActive: Int? = null
)
