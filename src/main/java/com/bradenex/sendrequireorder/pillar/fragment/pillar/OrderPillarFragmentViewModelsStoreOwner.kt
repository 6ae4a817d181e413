/*
 * Delegates to the wrapped owner producer on each call, returning whatever that producer gives.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import androidx.lifecycle.ViewModelStoreOwner

class OrderPillarFragmentViewModelsStoreOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
