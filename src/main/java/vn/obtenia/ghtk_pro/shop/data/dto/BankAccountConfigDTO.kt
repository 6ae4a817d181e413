/*
 * Maps a bank account configuration JSON object, including nested master bank and identity card
 * objects, into the domain BankAccountConfig. Each nested DTO is converted by its own converter.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig

/**
 * When the object is built without them, the is_join_wallet, is_report and is_quick_cod flags
 * default to 0, while every other field defaults to null.
 */
data class BankAccountConfigDTO(

        @Expose
        @SerializedName("master_shop_code")
        val masterShopCode: String? = null,

        @Expose
        @SerializedName("branch_shop_code")
        val branchShopCode: String? = null,

        @Expose
        @SerializedName("master_shop_email")
        val masterShopEmail: String? = null,

        @Expose
        @SerializedName("is_join_wallet")
        val isJoinWallet: Int? = 0,

        @Expose
        @SerializedName("is_report")
        val isReport: Int? = 0,

        @Expose
        @SerializedName("is_quick_cod")
        val isQuickCod: Int? = 0,

        @Expose
        @SerializedName("master_bank_info")
        val masterBankInfo: MasterBankInfoDTO? = null,

        @Expose
        @SerializedName("identify_card_data")
        val identifyCardData: IdentifyCardDataDTO? = null,

        @Expose
        @SerializedName("status")
        val status: Int? = null
) {
    fun convertToBankAccountConfig(): BankAccountConfig? {
        // Nested objects are converted only when present. A missing master_bank_info or
        // identify_card_data is passed on as null rather than failing.
        return BankAccountConfig(
                masterShopCode,
                branchShopCode,
                masterShopEmail,
                isJoinWallet,
                isReport,
                isQuickCod,
                masterBankInfo?.convertToMasterBankInfo(),
                identifyCardData?.convertToIdentifyCardData(),
                status
        )
    }
}
