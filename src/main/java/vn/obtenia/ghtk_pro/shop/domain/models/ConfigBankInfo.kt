/*
 * Shop contact details plus a master shop code; only isMainAccount is non-null, defaulting to
 * false.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class ConfigBankInfo(
    val shopCode: String? = null,
    val masterShopCode: String? = null,
    val name: String? = null,
    val email: String? = null,
    val tel: String? = null,
    val isMainAccount: Boolean = false
)
