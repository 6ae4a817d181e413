/*
 * Models user actions on the bank account config screen as a closed set, so a when over them needs
 * no else branch.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo

sealed class BankAccountConfigIntent {
    data class GetBranchConfig(val branchShopCode: String) : BankAccountConfigIntent()
    object SwitchQuickCod : BankAccountConfigIntent()
    object SwitchJoinWallet : BankAccountConfigIntent()
    object SwitchSendReport : BankAccountConfigIntent()
    object SaveConfig : BankAccountConfigIntent()
}
