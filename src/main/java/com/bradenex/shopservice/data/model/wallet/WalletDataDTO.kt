package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @Description Cấu trúc dữ liệu liên quan tới thông tin ví
 **/
data class WalletDataDTO(
    /** Kích hoạt ví hay chưa**/
    @SerializedName("wallet_active") @Expose
    val walletActive: Int? = 0,
    /** Bật ví hay chưa**/
    @SerializedName("wallet_enable") @Expose
    val walletEnable: Int? = 0,
) {
    @Suppress("KotlinConstantConditions")
    fun isActive(): Boolean {
        // Only exactly 1 is active. Null, 0 or any other value is inactive, and walletEnable is
        // never checked.
        return walletActive == 1
    }
}
