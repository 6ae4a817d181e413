/*
 * Calls the wrapped producer on every invoke and casts its result to ViewModelStoreOwner; a result
 * of any other type throws ClassCastException.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as androidx.lifecycle.ViewModelStoreOwner
    }
}
