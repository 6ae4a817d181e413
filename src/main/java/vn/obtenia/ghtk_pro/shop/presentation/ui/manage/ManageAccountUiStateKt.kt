@file:JvmName("ManageAccountUiStateKt")

package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo

/**
 * Get loading state transform
 */
val ManageAccountUiState.finiteUiState: FiniteUiState
    get() = if (isInErrorState()) {
        // Checked first, because the loaded states match any non-loading state of their type.
        FiniteUiState.Error
    } else if (isFirstPageLoadingState()) {
        FiniteUiState.FirstPageLoading
    } else if (isFirstPageLoadedState()) {
        FiniteUiState.FirstPageLoaded
    } else if (isPullToRefreshLoadingState()) {
        FiniteUiState.PullToRefreshLoading
    } else if (isPullToRefreshLoadedState()) {
        FiniteUiState.PullToRefreshLoaded
    } else if (isLoadMoreLoadingState()) {
        FiniteUiState.MoreLoading
    } else if (isLoadMoreLoadedState()) {
        FiniteUiState.MoreLoaded
    } else {
        // Reached only when not loading, with no error message and type NORMAL.
        error("Unknown UI state.")
    }


/**
 * Is first page loading
 */
private fun ManageAccountUiState.isFirstPageLoadingState(): Boolean {
    return isLoading && type == ManageAccountLoadingType.FIRST_PAGE
}
/**
 * Is pull to refresh mode when get data to refresh layout
 */
private fun ManageAccountUiState.isPullToRefreshLoadingState(): Boolean {
    return isLoading && type == ManageAccountLoadingType.PULL_TO_REFRESH
}

/**
 * Is load more mode when get data to load more data
 */
private fun ManageAccountUiState.isLoadMoreLoadingState(): Boolean {
    return isLoading && type == ManageAccountLoadingType.LOAD_MORE
}

/**
 * Is first page loaded
 */
private fun ManageAccountUiState.isFirstPageLoadedState(): Boolean {
    return !isLoading && type == ManageAccountLoadingType.FIRST_PAGE
}

/**
 * State pull to refresh is loaded
 */
private fun ManageAccountUiState.isPullToRefreshLoadedState(): Boolean {
    return !isLoading && type == ManageAccountLoadingType.PULL_TO_REFRESH
}

/**
 * State load more is loaded
 */
private fun ManageAccountUiState.isLoadMoreLoadedState(): Boolean {
    return !isLoading && type == ManageAccountLoadingType.LOAD_MORE
}

/**
 * Error state, when not loading and there is an error message
 */
private fun ManageAccountUiState.isInErrorState(): Boolean {
    // An empty message counts as no error. Starting a load hides an earlier error without clearing
    // it.
    return !isLoading && !errorMessage.isNullOrEmpty()
}

/**
 * Display loading data
 */
fun ManageAccountUiState.enableLoading(type: ManageAccountLoadingType): ManageAccountUiState {
    // Keeps the current list and errorMessage, so the old rows stay during any load type.
    return copy(type = type, isLoading = true)
}


/**
 * Display error message
 */
fun ManageAccountUiState.toErrorState(message: String): ManageAccountUiState {
    // Keeps list and type, so the error belongs to the load that was running.
    return copy(isLoading = false, errorMessage = message)
}

/**
 * Transform data's successful state
 */
fun ManageAccountUiState.toSuccessState(list: List<AccountInfo>): ManageAccountUiState {
    // Replaces the whole list. Type is kept, so this reads as the loaded state of the last load
    // type.
    return copy(isLoading = false, list = list, errorMessage = "")
}

/**
 * Transform to empty list state
 */
fun ManageAccountUiState.toEmptyState(): ManageAccountUiState {
    // Same as toSuccessState with an empty list.
    return copy(isLoading = false, list = emptyList(), errorMessage = "")
}
