/*
 * Closed set of UI states: three stateless markers for startup and loading, plus cases carrying a
 * confirm-button enable flag or a success message.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account

sealed class ConfirmAccountConfigUiState {
    object Initialize: ConfirmAccountConfigUiState()
    object Loading : ConfirmAccountConfigUiState()
    object DisableLoading : ConfirmAccountConfigUiState()

    data class UpdateConfirmButton(val isEnable: Boolean) : ConfirmAccountConfigUiState()
    data class Success(val message: String) : ConfirmAccountConfigUiState()


}
