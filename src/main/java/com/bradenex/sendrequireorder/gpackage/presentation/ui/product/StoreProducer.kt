/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up only when a
 * store is first requested.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
