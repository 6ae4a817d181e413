/*
 * Supplies a ViewModelProvider.Factory, preferring the lazily resolved store owner's default
 * factory and otherwise falling back to the fragment's own default factory.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val vopProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the Lazy's initializer on the first invoke, so the owner must be
        // obtainable by then.
        val owner = vopProducer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
