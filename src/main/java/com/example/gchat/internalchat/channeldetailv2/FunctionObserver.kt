/*
 * Wraps a (T) -> Unit function as a LiveData Observer whose equality and hash come from the
 * wrapped function. Two wrappers around the same function therefore count as one observer, for
 * example when an observer is looked up or removed.
 */
package com.example.gchat.internalchat.channeldetailv2

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
