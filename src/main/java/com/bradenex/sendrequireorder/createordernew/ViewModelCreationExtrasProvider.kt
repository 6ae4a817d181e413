/*
 * Supplies the CreationExtras used to create a view model, preferring whatever the optional
 * producer returns.
 */
package com.bradenex.sendrequireorder.createordernew

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val overriddenExtras = extrasProducer?.invoke()
        if (overriddenExtras != null) return overriddenExtras
        // If there is no producer or it returns null, the owner's default extras are used when the
        // owner has a default factory, else CreationExtras.Empty. Reading ownerDelegate.value
        // resolves the lazy owner.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
