/*
 * Bank account details, all nullable and defaulting to null; only isMainAccount is a var
 * defaulting to false, so it can be set after construction.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class BankAccount(
    val code: String? = null,
    val againstBankOwn: String? = null,
    val againstBankAccount: String? = null,
    val againstBankName: String? = null,
    val againstBankBrand: String? = null,
    val againstBankFullName: String? = null,
    val againstBrandFullName: String? = null,
    val currentAudit: Boolean? = null,
    var isMainAccount: Boolean? = false
)
