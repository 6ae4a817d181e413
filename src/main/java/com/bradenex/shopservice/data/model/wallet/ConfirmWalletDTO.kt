/*
 * Carries a shop's wallet join record, and checks two numeric codes for a confirmed selection.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmWalletDTO(
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("master_shop_code")
    val masterShopCode: String? = null,
    @Expose
    @SerializedName("branch_shop_code")
    val branchShopCode: String? = null,
    @Expose
    @SerializedName("type")
    val type: Int? = null,
    @Expose
    @SerializedName("status")
    val status: Int? = null,
    @Expose
    @SerializedName("is_join_wallet")
    val isJoinWallet: Int? = null,
    @Expose
    @SerializedName("master_shop_name")
    val masterShopName: String? = null,
) {
    /**
     * True only when isJoinWallet is 1 and status is 4; a null or any other value in either gives
     * false.
     */
    fun isConfirmSelectWallet() = isJoinWallet == 1 && status == 4
}
