/*
 * Closed set of actions: confirm a link with a token, or read the term policy.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account

sealed class ConfirmAccountIntent {
    data class ConfirmLinked(val token: String) : ConfirmAccountIntent()
    object ReadTermPolicy: ConfirmAccountIntent()
}
