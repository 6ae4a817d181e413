/*
 * Holds wallet flags that Gson fills from the JSON keys wallet_active and wallet_enable.
 */
package vn.obtenia.ghtk_pro.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalletStatusDTO(
    @SerializedName("wallet_active")
    @Expose
    val walletActive: Int? = 0,
    @SerializedName("wallet_enable")
    @Expose
    val walletEnable: Int? = 0
) {
    //code lấy trạng thái kích hoạt ví
    fun isActive(): Boolean {
        // Null, 0 or any value other than 1 gives false.
        return walletActive == 1
    }
}
