package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Falls back to the owner's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: when {
        ownerProducer.value is HasDefaultViewModelProviderFactory ->
            (ownerProducer.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
