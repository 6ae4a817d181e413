/*
 * Returns the view model store of the lazily resolved owner, which is created on the first call,
 * so the owner must be available by then.
 */
package com.bradenex.sendrequireorder.script.normalscript

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(val ownerDelegate : Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
