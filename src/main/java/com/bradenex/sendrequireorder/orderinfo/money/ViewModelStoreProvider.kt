/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is produced on the first
 * invoke and reused afterwards.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
