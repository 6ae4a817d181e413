/*
 * Factory for the socket view model. Each invoke asks Koin for a SocketGchatVM tied to the given
 * lifecycle owner and passes the optional qualifier and parameters through unchanged.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import androidx.lifecycle.LifecycleOwner
import gchat.ghtk.gservice.socket.SocketGchatVM
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SocketGchatViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SocketGchatVM {

    override fun invoke(): SocketGchatVM {
        return owner.getViewModel(SocketGchatVM::class, qualifier, parameters)
    }
}
