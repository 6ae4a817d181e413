package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch

/**
 * Ordinals follow declaration order: Loading 0, Success 1, Initialize 2.
 */
enum class FiniteUiState {
    Loading, // Loading data in progress
    Success, // Loading data success
    Initialize,
}
