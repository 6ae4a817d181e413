/*
 * Lists the kinds of order creation the order screens can request.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

enum class CreateOrderType {
    NEW_ORDER,
    SOS_NOW,
    BBS,
    EXPRESS,
    XFAST
}
