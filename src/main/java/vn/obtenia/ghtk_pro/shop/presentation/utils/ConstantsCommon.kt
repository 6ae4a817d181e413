/*
 * Groups shared string constants, including key names under WalletActive.
 */
package vn.obtenia.ghtk_pro.shop.presentation.utils

object ConstantsCommon {
    const val ERROR_COMMON = "Có lỗi xảy ra. Vui lòng thử lại sau"

    object WalletActive {
        const val TITLE = "title"
        const val URL = "url"
    }
}
