/*
 * Wraps a Kotlin function as a LiveData Observer, so each onChanged value is handed straight to
 * that function.
 */
package com.example.gchat.internalchat.minichat

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters over the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun hashCode(): Int = functionDelegate.hashCode()
}
