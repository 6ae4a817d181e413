/*
 * Supplies CreationExtras for creating a ViewModel. A non-null result from the caller's producer
 * is used as is; otherwise the owner's default extras are used, or CreationExtras.Empty when the
 * owner offers none.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return when {
            extras != null -> extras
            else -> {
                // The Lazy owner is only resolved on this fallback path.
                val owner = ownerDelegate.value
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
        }
    }
}
