/*
 * Closed set of user actions, each a data-less singleton, so a when over them needs no else
 * branch.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active

sealed class WalletActionIntent {
    object UseInfoMasterShop : WalletActionIntent()
    object UsePersonalInformation : WalletActionIntent()
    object Confirm : WalletActionIntent()
    object UpdateDescMasterShop : WalletActionIntent()
}
