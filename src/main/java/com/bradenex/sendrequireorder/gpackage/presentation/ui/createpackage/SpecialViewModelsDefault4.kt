/*
 * Chooses the CreationExtras used to build a ViewModel: a non-null result from the optional
 * producer wins, otherwise the owner's defaults apply.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SpecialViewModelsDefault4(private val extrasProducer: (() -> CreationExtras?)?,
                                private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If the producer is present but returns null, control falls through to the owner.
        this.extrasProducer?.let { _ ->
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The lazy owner is resolved only when no producer result was used.
        val owner = this.ownerDelegate.value
        // An owner without default-factory support yields CreationExtras.Empty, so a non-null
        // value is always returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }


}
