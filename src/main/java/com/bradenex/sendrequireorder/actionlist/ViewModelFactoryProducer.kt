/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner, as a function object passed
 * to view model lookup.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Uses the owner's default factory, falling back to the fragment's default factory.
 */
class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The safe cast gives null for an owner without a default factory, so the elvis falls
        // through to the fragment's factory. Reading ownerDelegate.value first forces the lazy
        // owner.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
