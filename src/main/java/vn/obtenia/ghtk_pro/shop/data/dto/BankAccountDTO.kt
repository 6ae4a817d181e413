/*
 * Holds one bank account record that Gson parses from snake_case JSON keys, then copies it into
 * the domain BankAccount. Keys missing from the JSON stay null, except isMainAccount, which
 * defaults to false.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.shop.domain.models.BankAccount

/**
 * Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor.
 */
data class BankAccountDTO(

    @SerializedName("code") @Expose val code: String? = null,
    @SerializedName("against_bank_own") @Expose val againstBankOwn: String? = null,
    @SerializedName("against_bank_account") @Expose val againstBankAccount: String? = null,
    @SerializedName("against_bank_name") @Expose val againstBankName: String? = null,
    @SerializedName("against_bank_brand") @Expose val againstBankBrand: String? = null,
    @SerializedName("against_bank_full_name") @Expose val againstBankFullName: String? = null,
    @SerializedName("against_brand_full_name") @Expose val againstBrandFullName: String? = null,
    @SerializedName("current_audit") @Expose val currentAudit: Boolean? = null,
    @SerializedName("is_main_account") @Expose val isMainAccount: Boolean? = false,

    ) {

    /**
     * Fields are passed by position, so their order must match BankAccount's constructor. Seven of
     * them are Strings, so swapping two of those would still compile.
     */
    fun convertToBankAccount(

        ) = BankAccount(
        code,
        againstBankOwn,
        againstBankAccount,
        againstBankName,
        againstBankBrand,
        againstBankFullName,
        againstBrandFullName,
        currentAudit,
        isMainAccount,
    )
}
