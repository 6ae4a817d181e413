package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

/**
 * User actions on the account list, one per paging mode.
 */
sealed class ManageAccountIntent {

    /**
     * Intent to load first page
     */
    object LoadFirstPage: ManageAccountIntent()

    /**
     * Fetch data by pull to refresh
     */
    object PullToRefresh: ManageAccountIntent()

    /**
     * Intent to load more data
     */
    object LoadMore: ManageAccountIntent()
}
