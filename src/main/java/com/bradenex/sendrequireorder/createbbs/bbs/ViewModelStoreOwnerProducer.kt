/*
 * Adapts a function that produces an owner into one typed as returning ViewModelStoreOwner, and
 * calls it anew on every invoke.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer<VM: ViewModelStoreOwner>(val ownerProducer: () -> VM):
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
