/*
 * Lists loading and loaded states for first page, refresh and more, plus Error.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

enum class FiniteUiState {
    FirstPageLoading,
    FirstPageLoaded,

    PullToRefreshLoading,
    PullToRefreshLoaded,

    MoreLoading,
    MoreLoaded,

    Error
}
