/*
 * A callback that, when invoked, starts SOS_NOW order creation through the fragment's
 * createOrderNew.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

internal class ListOrderV5FragmentInitListenerSosNowAction(private val fragment: ListOrderV5Fragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.createOrderNew(CreateOrderType.SOS_NOW)
    }
}
