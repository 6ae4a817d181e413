/*
 * Works as a factory function that resolves a SocketGchatVM through Koin's getViewModel for the
 * given owner on each call, passing on the optional qualifier and definition parameters.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import androidx.lifecycle.LifecycleOwner
import gchat.ghtk.gservice.socket.SocketGchatVM
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class SocketGchatViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SocketGchatVM {
    override fun invoke(): SocketGchatVM = owner.getViewModel(SocketGchatVM::class, qualifier, parameters)
}
