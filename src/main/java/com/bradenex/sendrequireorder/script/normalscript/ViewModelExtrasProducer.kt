/*
 * Supplies creation extras for a view model lookup, with a fixed order of fallbacks.
 */
package com.bradenex.sendrequireorder.script.normalscript

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                              val ownerDelegate : Lazy<ViewModelStoreOwner>) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // The caller's producer wins when it is given. Otherwise the lazy owner is resolved and
        // its default extras are used if it has a default factory. If neither applies, the empty
        // extras are returned.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
