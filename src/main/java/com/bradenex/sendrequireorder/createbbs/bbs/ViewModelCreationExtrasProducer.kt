/*
 * Supplies CreationExtras for view-model creation, using an explicit producer when one is given
 * and otherwise falling back to the owner from the lazy delegate.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer<VM: ViewModelStoreOwner> (val extrasProducer: (() -> CreationExtras)?,
val ownerDelegate: Lazy<VM>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no extras producer was given, and an owner without
        // default extras yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
