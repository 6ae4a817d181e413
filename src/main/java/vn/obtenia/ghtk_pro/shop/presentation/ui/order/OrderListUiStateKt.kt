/*
 * Maps an OrderListUiState to one FiniteUiState and supplies copy helpers that move the state
 * between loading, success, empty and error. The mapping checks the error case first and then
 * pairs isLoading with the loading type. A caller enables loading with a type and later replaces
 * it with success, empty or error. The helpers keep the type, so the loaded variant matches the
 * load that was started.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder

/**
 * A state whose type matches no branch, such as NORMAL when no error message is set, reaches the
 * else branch and throws IllegalStateException.
 */
val OrderListUiState.finiteUiState: FiniteUiState
    get() = when {
        // Checked first, so a finished load with a message reports Error for any type; a failed
        // LOAD_MORE never maps to MoreLoaded.
        isInErrorState() -> {
            FiniteUiState.Error
        }
        isFirstPageLoadingState() -> {
            FiniteUiState.FirstPageLoading
        }
        isFirstPageLoadedState() -> {
            FiniteUiState.FirstPageLoaded
        }
        isPullToRefreshLoadingState() -> {
            FiniteUiState.PullToRefreshLoading
        }
        isPullToRefreshLoadedState() -> {
            FiniteUiState.PullToRefreshLoaded
        }
        isLoadMoreLoadingState() -> {
            FiniteUiState.MoreLoading
        }
        isLoadMoreLoadedState() -> {
            FiniteUiState.MoreLoaded
        }
        else -> error("Unknown UI state.")
    }

private fun OrderListUiState.isFirstPageLoadingState(): Boolean {
    return isLoading && type == OrderListLoadingType.FIRST_PAGE
}

private fun OrderListUiState.isPullToRefreshLoadingState(): Boolean {
    return isLoading && type == OrderListLoadingType.PULL_TO_REFRESH
}

private fun OrderListUiState.isLoadMoreLoadingState(): Boolean {
    return isLoading && type == OrderListLoadingType.LOAD_MORE
}

private fun OrderListUiState.isFirstPageLoadedState(): Boolean {
    return !isLoading && type == OrderListLoadingType.FIRST_PAGE
}

private fun OrderListUiState.isPullToRefreshLoadedState(): Boolean {
    return !isLoading && type == OrderListLoadingType.PULL_TO_REFRESH
}

private fun OrderListUiState.isLoadMoreLoadedState(): Boolean {
    return !isLoading && type == OrderListLoadingType.LOAD_MORE
}

private fun OrderListUiState.isInErrorState(): Boolean {
    // An empty message counts the same as null, so it does not produce Error.
    return !isLoading && !errorMessage.isNullOrEmpty()
}

/**
 * The list and errorMessage are kept; the error check needs !isLoading, so a stale message is
 * ignored while loading.
 */
fun OrderListUiState.enableLoading(type: OrderListLoadingType): OrderListUiState =
    copy(isLoading = true, type = type)

fun OrderListUiState.toErrorState(message: String): OrderListUiState =
    copy(isLoading = false, errorMessage = message)

/**
 * Clearing errorMessage lets the mapping fall through to the Loaded variant of the current type.
 */
fun OrderListUiState.toSuccessState(list: List<PackageOrder>): OrderListUiState =
    copy(isLoading = false, list = list, errorMessage = null)

fun OrderListUiState.toEmptyState(): OrderListUiState =
    copy(isLoading = false, list = emptyList(), errorMessage = null)
