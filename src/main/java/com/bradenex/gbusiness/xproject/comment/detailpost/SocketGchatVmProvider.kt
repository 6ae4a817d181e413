/*
 * Wraps a Koin lookup of SocketGchatVM in a no-argument function, so a caller can fetch the view
 * model later for one lifecycle owner.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import gchat.ghtk.gservice.socket.SocketGchatVM
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SocketGchatVmProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : (() -> ViewModel) {

    /**
     * Each call asks Koin for the view model tied to owner, passing qualifier and parameters
     * along.
     */
    override fun invoke(): ViewModel = owner.getViewModel(SocketGchatVM::class, qualifier, parameters)
}
