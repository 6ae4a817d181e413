package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

/**
 * Flat view of ManageAccountUiState, derived by finiteUiState; Error outranks every other value.
 */
enum class FiniteUiState {

    /**
     * State loading first page
     */
    FirstPageLoading,

    /**
     * State first page loaded
     */
    FirstPageLoaded,

    /**
     * State pull to refresh
     */
    PullToRefreshLoading,

    /**
     * State pull to refresh success
     */
    PullToRefreshLoaded,

    /**
     * State loading more
     */
    MoreLoading,

    /**
     * State load more finished: not loading and type is LOAD_MORE.
     */
    MoreLoaded,

    /**
     * State when have list error
     */
    Error
}
