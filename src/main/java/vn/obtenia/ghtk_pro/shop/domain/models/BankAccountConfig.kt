/*
 * Holds a shop's bank account settings; fields default to null, except the mutable Int flags and
 * status, which default to 0.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class BankAccountConfig(
    val masterShopCode: String? = null,
    val branchShopCode: String? = null,
    val masterShopEmail: String? = null,
    var isJoinWallet: Int? = 0,
    var isReport: Int? = 0,
    var isQuickCod: Int? = 0,
    val masterBankInfo: MasterBankInfo? = null,
    val identifyCardData: IdentifyCardData? = null,
    var status: Int? = 0
)
