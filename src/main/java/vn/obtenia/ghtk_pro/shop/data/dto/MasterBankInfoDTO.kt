/*
 * Holds a master bank account's details as parsed from JSON by Gson, with each property bound to
 * the snake_case key named in its SerializedName, and turns them into the domain MasterBankInfo
 * model.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.obtenia.ghtk_pro.shop.domain.models.MasterBankInfo

data class MasterBankInfoDTO(
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("against_bank_own")
    val againstBankOwn: String? = null,
    @Expose
    @SerializedName("against_bank_account")
    val againstBankAccount: String? = null,
    @Expose
    @SerializedName("against_bank_name")
    val againstBankName: String? = null,
    @Expose
    @SerializedName("against_bank_brand")
    val againstBankBrand: String? = null,
    @Expose
    @SerializedName("against_bank_full_name")
    val againstBankFullName: String? = null
) {
    /**
     * Arguments are passed by position, so their order must match the MasterBankInfo constructor's
     * parameters; null fields are passed on unchanged.
     */
    fun convertToMasterBankInfo(): MasterBankInfo {
        return MasterBankInfo(code, againstBankOwn, againstBankAccount, againstBankName, againstBankBrand, againstBankFullName)
    }
}
