/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke runs the Lazy's
 * initializer.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
