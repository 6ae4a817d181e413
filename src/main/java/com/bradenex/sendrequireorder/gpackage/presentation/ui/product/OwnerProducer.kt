/*
 * Wraps another owner-producing function and forwards each invoke to it unchanged.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
