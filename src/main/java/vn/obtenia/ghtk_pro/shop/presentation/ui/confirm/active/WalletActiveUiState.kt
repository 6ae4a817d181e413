/*
 * Closed set of screen states: three data-less objects, plus data classes each carrying a single
 * flag or message.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active

sealed class WalletActiveUiState {
    object Initialize : WalletActiveUiState()
    object Loading : WalletActiveUiState()
    object DisableLoading : WalletActiveUiState()
    data class SelectAction(val isMasterBranchInfo: Boolean) : WalletActiveUiState()
    data class UpdateConfirmButton(val isEnable: Boolean) : WalletActiveUiState()
    /**
     * As a data class, two Success states with the same message compare equal.
     */
    data class Success(val message: String): WalletActiveUiState()
    data class UpdateDescriptionView(val isVisible: Boolean): WalletActiveUiState()

}
