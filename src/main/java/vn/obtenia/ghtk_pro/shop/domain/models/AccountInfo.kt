/*
 * Shop account profile where every field defaults to null except isMainAccount, which is false, so
 * partial data still builds an instance.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class AccountInfo(
    val shopCode: String? = null,
    val masterShopCode: String? = null,
    val name: String? = null,
    val email: String? = null,
    val tel: String? = null,
    val avatar: String? = null,
    val status: Int? = null,
    val isJoinWallet: Int? = null,
    val isMainAccount: Boolean = false,
)
