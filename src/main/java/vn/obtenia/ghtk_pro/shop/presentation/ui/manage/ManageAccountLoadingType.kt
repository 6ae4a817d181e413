package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

/**
 * NORMAL has no FiniteUiState, so finiteUiState throws unless an error message is set.
 */
enum class ManageAccountLoadingType {

    /**
     * Loading first page state
     */
    FIRST_PAGE,

    /**
     * Pull to refresh state
     */
    PULL_TO_REFRESH,

    /**
     * Load more data state
     */
    LOAD_MORE,

    /**
     * Default type
     */
    NORMAL
}
