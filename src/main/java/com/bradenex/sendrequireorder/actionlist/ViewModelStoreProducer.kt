/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is not resolved until the store
 * is first requested.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
