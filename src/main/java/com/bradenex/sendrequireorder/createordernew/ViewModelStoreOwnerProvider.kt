/*
 * Adapts an owner-producing lambda to a function class, calling the producer again on each invoke.
 */
package com.bradenex.sendrequireorder.createordernew

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
