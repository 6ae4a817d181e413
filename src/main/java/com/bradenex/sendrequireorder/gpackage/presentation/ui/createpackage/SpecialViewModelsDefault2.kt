/*
 * A producer that calls the wrapped owner producer on every invocation, so nothing is cached here.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
