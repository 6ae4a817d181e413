/*
 * Labels each order-list request by the kind of load it is.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

enum class OrderListLoadingType {
    FIRST_PAGE,
    PULL_TO_REFRESH,
    LOAD_MORE,
    NORMAL
}
