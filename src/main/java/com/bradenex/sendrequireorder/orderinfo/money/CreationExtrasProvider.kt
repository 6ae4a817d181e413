/*
 * Supplies CreationExtras for a ViewModel lookup from the first source that has them: the explicit
 * producer, then the owner's default extras, then CreationExtras.Empty.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> CreationExtras {
    
    override fun invoke(): CreationExtras {
        // A missing producer, or one returning null, falls through to the owner, which the lazy
        // delegate resolves only here.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        val hasCreationExtras = (owner as? HasDefaultViewModelProviderFactory)
        
        return if (hasCreationExtras != null) {
            hasCreationExtras.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
