/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, and a result of any other type
 * throws ClassCastException.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import androidx.lifecycle.ViewModelStoreOwner

class ListOrderV5FragmentViewModelsDefault2(private val function: () -> Any?) :
  Function0<ViewModelStoreOwner> {
  override fun invoke() = function() as ViewModelStoreOwner
}
