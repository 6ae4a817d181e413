/*
 * Adapts a plain function into a LiveData Observer that is also a FunctionAdapter, so each value
 * the observer receives goes to the function, and equality and hashing follow the wrapped function
 * rather than the wrapper.
 */
package com.bradenex.ghtk1001.ui.postdetail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PostDetailObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * The hash comes from the delegate, so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
