/*
 * Wraps a ViewModelStoreOwner producer as a Function0 and calls it again on every invoke.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
