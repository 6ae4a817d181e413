/*
 * Gets the view model store from the lazily resolved owner; reading ownerDelegate.value here
 * resolves that owner on first use.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OrderPillarFragmentViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
