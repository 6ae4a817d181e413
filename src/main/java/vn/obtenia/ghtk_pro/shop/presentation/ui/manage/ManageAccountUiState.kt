package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo

/**
 * A non-empty errorMessage with isLoading false reads as Error, whatever type or list hold.
 */
data class ManageAccountUiState(

    /**
     * Loading type, first page
     * or refresh data, load more
     */
    val type: ManageAccountLoadingType,

    /**
     * Is loading data
     */
    val isLoading: Boolean,

    /**
     * List result data
     */
    val list: List<AccountInfo>,

    /**
     * Message error while fetch data
     */
    val errorMessage: String? = null
)
