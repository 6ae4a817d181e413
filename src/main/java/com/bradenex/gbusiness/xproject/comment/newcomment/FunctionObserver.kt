/*
 * Wraps a Kotlin function as a LiveData Observer, so each value delivered to onChanged goes
 * straight to that function.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    // FunctionAdapter contract
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the wrapped function to match equals, so two wrappers of the same function count as
     * the same observer.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
