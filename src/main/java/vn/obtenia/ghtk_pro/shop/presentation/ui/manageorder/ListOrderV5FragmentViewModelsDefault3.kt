/*
 * Reads the view model store from the lazily resolved owner, so the owner is first resolved on the
 * first invoke.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ListOrderV5FragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
