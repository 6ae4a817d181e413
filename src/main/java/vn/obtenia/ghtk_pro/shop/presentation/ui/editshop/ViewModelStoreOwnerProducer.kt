/*
 * A function object that calls the wrapped producer again on every invoke and does not cache the
 * result.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
