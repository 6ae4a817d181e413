/*
 * Wraps a shop's wallet configuration read from JSON.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigShopDTO (
    @Expose
    @SerializedName("wallet")
    val wallet: WalletDataDTO? = null
) {
    /**
     * Gives false when wallet is null; otherwise returns the wallet's own isActive result.
     */
    fun isActive() = wallet?.isActive() ?: false
}
