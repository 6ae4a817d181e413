/*
 * Holds one order-list state: load kind, loading flag, orders and optional error.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder

data class OrderListUiState(
    val type: OrderListLoadingType,
    val isLoading: Boolean,
    val list: List<PackageOrder>,
    val errorMessage: String? = null,
)
