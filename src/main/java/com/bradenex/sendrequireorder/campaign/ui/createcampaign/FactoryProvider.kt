/*
 * Chooses the view model factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner on the first call, and later calls
        // reuse the same owner.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                thisViewModels.defaultViewModelProviderFactory
        }
    }
}
