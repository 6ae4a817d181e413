/*
 * Factory lambda that resolves the socket view model through Koin for the given lifecycle owner.
 * It passes the optional qualifier and parameters through unchanged on every call.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import gchat.ghtk.gservice.socket.SocketGchatVM
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SocketViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(SocketGchatVM::class, qualifier, parameters)
    }
}
