/*
 * Picks creation extras in this order: the producer's non-null result, then the owner's default
 * extras if the owner provides defaults, else CreationExtras.Empty; a null producer with a plain
 * owner gives Empty.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ListOrderV5FragmentViewModelsDefault4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke()
      ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty)
  }
}
