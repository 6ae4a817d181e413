/*
 * Lists the states the bank account config screen can be in as a sealed set, so observers can
 * branch over them exhaustively.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo

import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig

sealed class BankAccountConfigUiState {
    object Init : BankAccountConfigUiState()
    object Loading : BankAccountConfigUiState()
    object DisableLoading : BankAccountConfigUiState()
    data class Success(val message: String, val isShowPopup: Boolean) : BankAccountConfigUiState()
    /**
     * Each toggle update carries the new value plus isEnable, so the screen can show a switch's
     * value apart from whether it may be changed.
     */
    data class UpdateQuickCod(val isQuickCod: Boolean, val isEnable: Boolean) : BankAccountConfigUiState()
    data class UpdateJoinWallet(val isJoinWallet: Boolean, val isEnable: Boolean) : BankAccountConfigUiState()
    data class UpdateSendReport(val isSendReport: Boolean, val isEnable: Boolean) : BankAccountConfigUiState()
    data class BankConfig(val config: BankAccountConfig) : BankAccountConfigUiState()
}
