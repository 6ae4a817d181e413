/*
 * Picks the ViewModelProvider.Factory for view-model creation: the lazily resolved owner's default
 * factory when it has one, and otherwise the fragment's default factory.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProducer<VM: ViewModelStoreOwner> (val fragment: Fragment,
val ownerDelegate: Lazy<VM>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here forces the lazy owner to initialize.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
