/*
 * Request body whose username property is serialized under the branch_shop_code key, together with
 * three Int values for wallet, quick COD and report.
 */
package vn.obtenia.ghtk_pro.shop.data.remote

import com.google.gson.annotations.SerializedName

data class BankAccountConfigRequest(
    @field:SerializedName("branch_shop_code") val username: String,
    @field:SerializedName("is_join_wallet") val isJoinWallet: Int,
    @field:SerializedName("is_quick_cod") val isQuickCod: Int,
    @field:SerializedName("is_report") val isReport: Int
)
