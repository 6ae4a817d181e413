/*
 * Pairs a bank account with its bank name; both may be null.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class LinkedBank(
    val bankAccount: String? = null,
    val bankName: String? = null
)
