/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SpecialViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The first call resolves the Lazy, and later calls reuse that same owner.
        return this.ownerDelegate.value.viewModelStore
    }
}
