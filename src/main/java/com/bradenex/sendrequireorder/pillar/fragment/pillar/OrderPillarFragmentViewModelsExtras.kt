/*
 * Produces the CreationExtras for creating a view model: a non-null result from the explicit
 * producer wins, otherwise the owner's default extras are used, falling back to empty extras.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OrderPillarFragmentViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // A producer that returns null falls through to the owner path rather than ending
            // here.
            if (extras != null) {
                return extras
            }
        }

        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }

}
