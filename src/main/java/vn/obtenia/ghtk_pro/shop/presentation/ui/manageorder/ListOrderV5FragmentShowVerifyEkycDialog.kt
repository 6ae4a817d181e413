/*
 * A deferred call that, when invoked, passes the stored order type and intent to the fragment's
 * checkOrderNonVerifyEkyc.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import android.content.Intent

internal class ListOrderV5FragmentShowVerifyEkycDialog(
    private val fragment: ListOrderV5Fragment,
    private val type: CreateOrderType,
    private val intent: Intent
) :
    Function0<Unit> {
    override fun invoke() {
        fragment.checkOrderNonVerifyEkyc(type, intent)
    }
}
