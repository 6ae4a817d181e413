/*
 * Supplies CreationExtras for building a view model: the explicit producer's result when one is
 * given, otherwise extras taken from the lazily resolved owner.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer exists, and an owner without a default
        // factory yields empty extras.
        return extrasProducer?.invoke() ?: ownerDelegate
            .value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
