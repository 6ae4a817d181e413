/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call, not at construction.
        val owner = ownerDelegate.value
        val hasCreationExtras = (owner as? HasDefaultViewModelProviderFactory)
        
        return hasCreationExtras?.defaultViewModelProviderFactory 
            ?: fragment.defaultViewModelProviderFactory
    }
}
