/*
 * Holds one account record read by Gson from JSON, mapping each snake_case key to a nullable field
 * that defaults to null, and copies it into the domain AccountInfo model.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo

data class AccountInfoDTO(
        @Expose
        @SerializedName("shop_code")
        val shopCode: String? = null,

        @Expose
        @SerializedName("master_shop_code")
        val masterShopCode: String? = null,

        @Expose
        @SerializedName("name")
        val name: String? = null,

        @Expose
        @SerializedName("email")
        val email: String? = null,

        @Expose
        @SerializedName("tel")
        val tel: String? = null,

        @Expose
        @SerializedName("avatar")
        val avatar: String? = null,

        @Expose
        @SerializedName("is_join_wallet")
        val isJoinWallet: Int? = null,

        @Expose
        @SerializedName("status")
        val status: Int? = null
) {
    /**
     * Passes all eight fields by position, so their order must match the AccountInfo constructor's
     * parameters. The nullable return type never matters here, because the constructor result is
     * returned directly.
     */
    fun convertToAccountInfo(): AccountInfo? {
        return AccountInfo(
                shopCode,
                masterShopCode,
                name,
                email,
                tel,
                avatar,
                isJoinWallet,
                status
        )
    }
}
