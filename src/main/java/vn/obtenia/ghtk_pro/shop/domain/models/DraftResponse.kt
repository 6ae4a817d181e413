/*
 * Non-null draft record of an id, a shop code and a pkgJson string.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class DraftResponse(
    val id: Long = 0L,
    val shopCode: String = "",
    val pkgJson: String = ""
)
