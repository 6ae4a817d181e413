/*
 * Returns the view model store of the lazily resolved owner, which forces the lazy delegate on the
 * first call.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
