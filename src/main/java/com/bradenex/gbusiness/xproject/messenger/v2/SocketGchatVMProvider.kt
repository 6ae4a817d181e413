/*
 * Delays the lookup of the socket chat view model until the function is invoked, then resolves it
 * through Koin against the stored lifecycle owner, using the optional qualifier and parameter
 * definition.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import gchat.ghtk.gservice.socket.SocketGchatVM
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SocketGchatVMProvider(private val owner: LifecycleOwner,
                            private val qualifier: Qualifier?,
                            private val function: ParametersDefinition?): ()->ViewModel {
    override fun invoke(): ViewModel {
        // Each call asks Koin again; while the owner's view model store holds an instance, that
        // instance is returned rather than a new one.
        return owner.getViewModel(SocketGchatVM::class, qualifier, function)
    }
}
