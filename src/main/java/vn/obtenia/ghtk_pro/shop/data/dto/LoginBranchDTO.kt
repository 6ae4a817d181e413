/*
 * Holds a branch login result from JSON (shop code, name and a JWT string) and copies it unchanged
 * into the domain LoginBranch.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch

data class LoginBranchDTO(
    @SerializedName("shop_code") @Expose var shopCode: String? = null,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("jwt") @Expose var jwt: String? = null
) {
    fun convertToLoginBranch() = LoginBranch(shopCode, name, jwt)
}
