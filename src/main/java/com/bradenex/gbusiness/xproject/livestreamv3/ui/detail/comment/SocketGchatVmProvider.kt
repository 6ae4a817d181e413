/*
 * Factory that, when invoked, gets SocketGchatVM through Koin's getViewModel for the given
 * lifecycle owner, passing the optional qualifier and parameter definition. Each invocation asks
 * Koin again rather than caching the instance.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import gchat.ghtk.gservice.socket.SocketGchatVM

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SocketGchatVmProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            clazz = SocketGchatVM::class,
            qualifier = qualifier,
            parameters = function
        )
    }
}
