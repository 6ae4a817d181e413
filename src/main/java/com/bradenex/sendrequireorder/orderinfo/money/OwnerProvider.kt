/*
 * Function object that delegates to the given owner producer, calling it again on each invoke
 * without caching.
 */
package com.bradenex.sendrequireorder.orderinfo.money

internal class OwnerProvider(
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer()
    }
}
