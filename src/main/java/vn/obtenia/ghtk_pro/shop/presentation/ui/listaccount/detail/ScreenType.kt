/*
 * Selects whether saving the account form adds or updates an account.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail

enum class ScreenType {
    CREATE_ACCOUNT,
    UPDATE_ACCOUNT,
}
