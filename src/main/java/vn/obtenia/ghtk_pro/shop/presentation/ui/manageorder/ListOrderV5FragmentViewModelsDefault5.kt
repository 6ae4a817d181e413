/*
 * Picks the view model factory: the owner's default factory when the lazily resolved owner
 * provides defaults, otherwise the fragment's own default factory, so invoke always returns a
 * factory.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ListOrderV5FragmentViewModelsDefault5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
