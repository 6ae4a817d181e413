/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and hash
 * follow the wrapped function, so two wrappers of the same lambda count as one observer.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SettingLiveStreamObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
