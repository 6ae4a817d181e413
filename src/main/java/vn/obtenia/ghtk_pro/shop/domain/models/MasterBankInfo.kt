/*
 * Carries six read-only nullable strings; all default to null, so an instance with no arguments is
 * valid.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class MasterBankInfo(
    val code:String? = null,
    val againstBankOwn: String? = null,
    val againstBankAccount: String? = null,
    val againstBankName: String? = null,
    val againstBankBrand: String? = null,
    val againstBankFullName: String? = null
)
