/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, which resolves that owner the
 * first time it is read.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer<VM: ViewModelStoreOwner> (val ownerDelegate: Lazy<VM>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
