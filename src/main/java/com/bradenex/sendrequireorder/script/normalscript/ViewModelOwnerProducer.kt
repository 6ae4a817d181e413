/*
 * Adapts a lambda that yields a view model store owner into a Function0, calling it on each
 * invoke.
 */
package com.bradenex.sendrequireorder.script.normalscript

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
